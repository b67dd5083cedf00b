// Stand-in for Minecraft.
package net.minecraft.world.level.block;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.shapes.*;
public class LightBlock extends Block {
	public static final IntegerProperty LEVEL = BlockStateProperties.LEVEL;
	public LightBlock(Properties properties) { super(properties); registerDefaultState(defaultBlockState().setValue(LEVEL, 15)); }
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(LEVEL); }
	/**
	 * Always empty; Minecraft gives a full cube to players holding light.
	 */
	protected VoxelShape getShape(BlockState state, BlockGetter level, net.minecraft.core.BlockPos pos, CollisionContext context) { return Shapes.empty(); }
}
