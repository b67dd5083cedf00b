// Stand-in for Minecraft.
package net.minecraft.world.level.block.state.properties;
import net.minecraft.core.*;
public class BlockStateProperties {
	public static final DirectionProperty FACING = DirectionProperty.create("facing", Direction.values()), HORIZONTAL_FACING = DirectionProperty.create("facing", Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST);
	public static final IntegerProperty LEVEL = IntegerProperty.create("level", 0, 15);
	public static final EnumProperty<RedstoneSide> NORTH_REDSTONE = EnumProperty.create("north", RedstoneSide.class), EAST_REDSTONE = EnumProperty.create("east", RedstoneSide.class), SOUTH_REDSTONE = EnumProperty.create("south", RedstoneSide.class), WEST_REDSTONE = EnumProperty.create("west", RedstoneSide.class);
}
