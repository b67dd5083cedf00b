// Stand-in for Minecraft.
package net.minecraft.world.level.block;
import com.mojang.serialization.*;
import net.minecraft.world.level.block.state.properties.*;
public abstract class DirectionalBlock extends Block {
	public static final DirectionProperty FACING = BlockStateProperties.FACING;
	protected DirectionalBlock(Properties properties) { super(properties); }
	protected abstract MapCodec<? extends DirectionalBlock> codec();
}
