// Stand-in for Minecraft.
package net.minecraft.world;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.level.*;
public class Containers {
	public static void dropContents(Level level, net.minecraft.core.BlockPos pos, Container c) {
		for (int i = 0; i < c.getContainerSize(); i++) {
			var s = c.getItem(i);
			// Whole stacks at the centre; Minecraft scatters random pieces.
			if (!s.isEmpty()) { level.addFreshEntity(new ItemEntity(level, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, s.copy())); s.setCount(0); }
		}
	}
}
