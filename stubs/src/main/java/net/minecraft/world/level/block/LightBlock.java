// Stand-in for Minecraft.
package net.minecraft.world.level.block;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.shapes.*;
public class LightBlock extends Block {
	public static final IntegerProperty LEVEL = BlockStateProperties.LEVEL;
	public LightBlock(BlockBehaviour.Properties properties) { super(properties); registerDefaultState(defaultBlockState().setValue(LEVEL, 15)); }
	@Override protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(LEVEL); }
	@Override protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return Shapes.empty(); }
}
