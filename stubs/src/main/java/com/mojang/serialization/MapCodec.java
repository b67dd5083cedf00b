// Stand-in for Minecraft.
package com.mojang.serialization;
public abstract class MapCodec<A> {}
