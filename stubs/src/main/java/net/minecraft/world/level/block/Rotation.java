// Stand-in for Minecraft.
package net.minecraft.world.level.block;
import net.minecraft.core.*;
public enum Rotation {
	NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;
	public Direction rotate(Direction d) { for (int i = 0; i < ordinal() && d.getStepY() == 0; i++) d = Direction.getNearest(-d.getStepZ(), 0, d.getStepX()); return d; }
}
