// Stand-in for Minecraft.
package net.minecraft.world.level.chunk.storage;
public class ChunkSerializer {}
