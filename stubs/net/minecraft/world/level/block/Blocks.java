// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.tags.FluidTags;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.common.Tags;
import static net.minecraft.world.level.block.state.BlockBehaviour.Properties.m_284310_;

/**
 * Tags are bound in code here; Minecraft fills them from loaded data.
 */
public class Blocks {
	private static final Fluid WATER_FLUID = new Fluid("water"), LAVA_FLUID = new Fluid("lava");
	public static final Block AIR = new Block(m_284310_()), f_50752_ = new Block(m_284310_()), IRON_ORE = new Block(m_284310_()), GOLD_ORE = new Block(m_284310_()),
			WATER = new Block(m_284310_(), WATER_FLUID), LAVA = new Block(m_284310_(), LAVA_FLUID);
	static { FluidTags.f_13131_.bind(WATER_FLUID); FluidTags.f_13132_.bind(LAVA_FLUID); Tags.Blocks.ORES.bind(IRON_ORE); Tags.Blocks.ORES.bind(GOLD_ORE); }
}
