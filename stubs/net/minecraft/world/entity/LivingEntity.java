// Stand-in for Minecraft's LivingEntity: health, attributes, effects, hands and item use.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};
    private float health;
    private ItemStack useItem = ItemStack.EMPTY;
    private int useItemRemaining;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        health = m_21233_();
    }

    @Override
    protected void m_8097_() {
    }

    /** Every attribute starts at its default value. */
    public AttributeInstance getAttribute(Attribute attribute) {
        // The game gives null for an attribute the entity's type lacks; here any attribute exists,
        // starting at its default.
        return attributes.computeIfAbsent(attribute, AttributeInstance::new);
    }

    public double getAttributeValue(Attribute attribute) {
        return getAttribute(attribute).getValue();
    }

    public final float m_21233_() {
        return (float) getAttributeValue(Attributes.f_22276_);
    }

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        this.health = Math.max(0.0F, Math.min(health, m_21233_()));
    }

    public void m_5634_(float amount) {
        // No Forge heal event is posted first, as the game does, so nothing can change or cancel
        // the amount.
        if (health > 0.0F) {
            setHealth(health + amount);
        }
    }

    /** Forge's LivingHurtEvent may cancel the hit before the health drops. */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Only this event sits between the hit and the health: no armor, invulnerability ticks or
        // death handling as in the game.
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return false;
        }
        setHealth(health - event.getAmount());
        return true;
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return hands[hand.ordinal()];
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        hands[hand.ordinal()] = stack;
    }

    public void m_6672_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (!stack.isEmpty() && !m_6117_()) {
            useItem = stack;
            useItemRemaining = stack.getUseDuration();
        }
    }

    public void m_5810_() {
        useItem = ItemStack.EMPTY;
        useItemRemaining = 0;
    }

    public boolean m_6117_() {
        return !useItem.isEmpty();
    }

    public ItemStack m_21211_() {
        return useItem;
    }

    /** Letting go of the use before it has run its course. */
    public void releaseUsingItem() {
        if (m_6117_()) {
            useItem.releaseUsing(m_9236_(), this, useItemRemaining);
        }
        m_5810_();
    }

    public final boolean m_7292_(MobEffectInstance effect) {
        return m_147207_(effect, null);
    }

    public boolean m_147207_(MobEffectInstance effect, Entity source) {
        MobEffectInstance old = activeEffects.get(effect.getEffect());
        if (old == null) {
            activeEffects.put(effect.getEffect(), effect);
        } else if (!old.update(effect)) {
            return false;
        }
        MobEffectInstance active = activeEffects.get(effect.getEffect());
        active.getEffect().addAttributeModifiers(this, active.getAmplifier());
        return true;
    }

    public boolean m_21023_(MobEffect effect) {
        return activeEffects.containsKey(effect);
    }

    public MobEffectInstance getEffect(MobEffect effect) {
        return activeEffects.get(effect);
    }

    public Collection<MobEffectInstance> getActiveEffects() {
        return activeEffects.values();
    }

    public boolean m_21195_(MobEffect effect) {
        if (activeEffects.remove(effect) == null) {
            return false;
        }
        effect.removeAttributeModifiers(this);
        return true;
    }

    /** Ticks each effect, which may remove others, ends those run out, and counts down the item use. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        for (MobEffectInstance effect : new ArrayList<>(activeEffects.values())) {
            if (activeEffects.get(effect.getEffect()) == effect && !effect.tick(this)) {
                m_21195_(effect.getEffect());
            }
        }
        // Running out only clears the use; the game then finishes it, as with eating, which never
        // happens here.
        if (m_6117_() && --useItemRemaining <= 0) {
            m_5810_();
        }
    }
}
