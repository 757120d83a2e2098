// Stand-in for Forge's RenderLevelStageEvent.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Camera;
import net.minecraftforge.eventbus.api.Event;

/**
 * Only AFTER_PARTICLES exists here; Forge defines many more stages.
 */
public class RenderLevelStageEvent extends Event {
	private final Stage stage;
	private final PoseStack pose;
	private final Camera camera;
	public RenderLevelStageEvent(Stage s, PoseStack p, Camera c) { stage = s; pose = p; camera = c; }
	public Stage getStage() { return stage; }
	public PoseStack getPoseStack() { return pose; }
	public Camera getCamera() { return camera; }
	public enum Stage { AFTER_PARTICLES }
}
