// Stand-in for Minecraft's Blocks, with the vanilla tags their data pack gives them.
package net.minecraft.world.level.block;

import net.minecraft.tags.FluidTags;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.common.Tags;

public class Blocks {
	private static final Fluid WATER_FLUID = new Fluid("water"), LAVA_FLUID = new Fluid("lava");
	public static final Block AIR = new Block(Properties.m_284310_());
	public static final Block STONE = new Block(Properties.m_284310_());
	public static final Block f_50752_ = new Block(Properties.m_284310_());
	public static final Block WATER = new Block(Properties.m_284310_(), WATER_FLUID);
	public static final Block LAVA = new Block(Properties.m_284310_(), LAVA_FLUID);
	public static final Block IRON_ORE = new Block(Properties.m_284310_());
	public static final Block GOLD_ORE = new Block(Properties.m_284310_());

	static {
		FluidTags.f_13131_.bind(WATER_FLUID);
		FluidTags.f_13132_.bind(LAVA_FLUID);
		Tags.Blocks.ORES.bind(IRON_ORE);
		Tags.Blocks.ORES.bind(GOLD_ORE);
	}
}
