// Stand-in for Minecraft.
package net.minecraft.world.level.block;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.shapes.*;
/**
 * Unregistered and with default properties, unlike Minecraft's registered blocks.
 */
public class Blocks {
	public static final Block AIR = new Block(BlockBehaviour.Properties.of()) {
		protected VoxelShape getShape(BlockState state, BlockGetter level, net.minecraft.core.BlockPos pos, CollisionContext context) { return Shapes.empty(); }
	}, STONE = new Block(BlockBehaviour.Properties.of()), REDSTONE_BLOCK = new PoweredBlock(BlockBehaviour.Properties.of()), LIGHT = new LightBlock(BlockBehaviour.Properties.of());
}
