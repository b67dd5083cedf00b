// Stand-in for Minecraft.
package net.minecraft.world.level;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
public interface BlockGetter {
	BlockState getBlockState(BlockPos pos);
	BlockEntity getBlockEntity(BlockPos pos);
	default BlockHitResult clip(ClipContext context) {
		return traverseBlocks(context.getFrom(), context.getTo(), context, (c, pos) -> {
			// Checks block shapes only; Minecraft also tests fluids and keeps the nearer hit.
			var shape = c.getBlockShape(getBlockState(pos), this, pos);
			return shape.isEmpty() ? null : shape.clip(c.getFrom(), c.getTo(), pos);
		}, c -> { Vec3 back = c.getFrom().subtract(c.getTo()); return BlockHitResult.miss(c.getTo(), Direction.getNearest(back.x, back.y, back.z), BlockPos.containing(c.getTo())); });
	}
	/**
	 * Tests the start cell even when from equals to; Minecraft then fails at once.
	 */
	static <T, C> T traverseBlocks(Vec3 from, Vec3 to, C context, BiFunction<C, BlockPos, T> tester, Function<C, T> onFail) {
		double[] o = {from.x, from.y, from.z}, d = {to.x - from.x, to.y - from.y, to.z - from.z}, next = new double[3], delta = new double[3];
		int[] cell = new int[3], step = new int[3];
		for (int i = 0; i < 3; i++) {
			cell[i] = (int) Math.floor(o[i]);
			step[i] = (int) Math.signum(d[i]);
			delta[i] = step[i] == 0 ? Double.MAX_VALUE : step[i] / d[i];
			next[i] = step[i] == 0 ? Double.MAX_VALUE : delta[i] * (step[i] > 0 ? cell[i] + 1 - o[i] : o[i] - cell[i]);
		}
		var pos = new BlockPos.MutableBlockPos(cell[0], cell[1], cell[2]);
		T result = tester.apply(context, pos);
		while (result == null) {
			int axis = next[0] < next[1] ? (next[0] < next[2] ? 0 : 2) : (next[1] < next[2] ? 1 : 2);
			if (next[axis] > 1) return onFail.apply(context);
			cell[axis] += step[axis];
			next[axis] += delta[axis];
			result = tester.apply(context, pos.set(cell[0], cell[1], cell[2]));
		}
		return result;
	}
}
