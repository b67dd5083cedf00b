// Stand-in for Minecraft.
package com.mojang.datafixers.types;
public abstract class Type<A> {}
