/*
 * Declares five mob effects on one deferred register in the "mhmod" namespace. Each is built by
 * its class's no-argument constructor only when the register fires, so no effect exists before
 * then.
 */
package com.obvelix.mhmod.init;

import com.obvelix.mhmod.common.effect.GreedEffect;
import com.obvelix.mhmod.common.effect.IronWillEffect;
import com.obvelix.mhmod.common.effect.SpiritInspirationEffect;
import com.obvelix.mhmod.common.effect.TrustworthyProtection;
import com.obvelix.mhmod.common.effect.VelocityBlessingEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EffectsRegistry {

    /**
     * Declared first because the fields below call register on it during static initialization.
     * Its entries become available only once this register is attached to a mod event bus, and
     * calling get() before that fails.
     */
    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "mhmod");

    public static final RegistryObject<MobEffect> IRON_WILL_EFFECT = MOB_EFFECTS.register("iron_will_effect", IronWillEffect::new);

    public static final RegistryObject<MobEffect> INSPIRATION_EFFECT = MOB_EFFECTS.register("inspiration_effect", SpiritInspirationEffect::new);

    public static final RegistryObject<MobEffect> GREED_EFFECT = MOB_EFFECTS.register("greed_effect", GreedEffect::new);

    public static final RegistryObject<MobEffect> VELOCITY_BLESSING = MOB_EFFECTS.register("velocity_blessing", VelocityBlessingEffect::new);

    /**
     * The string passed to register becomes the registry key, not the field or class name, so
     * changing that string changes the effect's id.
     */
    public static final RegistryObject<MobEffect> TRUSTWORTHLY_PROTECTION = MOB_EFFECTS.register("trustworthly_protection", TrustworthyProtection::new);
}
