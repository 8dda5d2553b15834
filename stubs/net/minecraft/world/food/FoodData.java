// Stand-in for Minecraft's FoodData: a player's food and saturation.
package net.minecraft.world.food;

/**
 * Unlike Minecraft's, this food never drops: no exhaustion.
 */
public class FoodData {
    private int foodLevel = 20;
    private float saturationLevel = 5.0F;

    /** Food is capped at 20, saturation at the food level. */
    public void m_38707_(int foodLevelModifier, float saturationModifier) {
        foodLevel = Math.min(foodLevelModifier + foodLevel, 20);
        saturationLevel = Math.min(saturationLevel + foodLevelModifier * saturationModifier * 2.0F, foodLevel);
    }

    public int getFoodLevel() {
        return foodLevel;
    }

    public void setFoodLevel(int foodLevel) {
        this.foodLevel = foodLevel;
    }

    public float getSaturationLevel() {
        return saturationLevel;
    }

    public void setSaturation(float saturationLevel) {
        this.saturationLevel = saturationLevel;
    }
}
