/*
 * Renders the projectile entity by handing back one location chosen at construction.
 */
package com.obvelix.mhmod.common.client.renderer;

import com.obvelix.mhmod.common.entity.WardenlikeProjectile;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class WardenProjectileRenderer extends EntityRenderer<WardenlikeProjectile> {
    /**
     * Set once in the constructor and never changed; m_5478_ returns it for every entity, whatever
     * that entity's state.
     */
    private final ResourceLocation TEXTURE;
    public WardenProjectileRenderer(EntityRendererProvider.Context ctx, ResourceLocation texture)
    {
        super(ctx);
        this.TEXTURE = texture;
    }

    @Override
    public ResourceLocation m_5478_(WardenlikeProjectile entity) {
        return TEXTURE;
    }
}
