// Stand-in for Minecraft.
package net.minecraft.world.level.block;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.shapes.*;
public class Blocks {
	public static final Block AIR = new Block(BlockBehaviour.Properties.of()) {
		@Override protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return Shapes.empty(); }
	};
	public static final Block STONE = new Block(BlockBehaviour.Properties.of());
	public static final Block REDSTONE_BLOCK = new PoweredBlock(BlockBehaviour.Properties.of());
	public static final Block REDSTONE_WIRE = new RedStoneWireBlock(BlockBehaviour.Properties.of());
	public static final Block LIGHT = new LightBlock(BlockBehaviour.Properties.of());
}
