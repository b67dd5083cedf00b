// Stand-in for Minecraft.
package net.minecraft.world.level.block.state.properties;
public enum RedstoneSide { UP, SIDE, NONE }
