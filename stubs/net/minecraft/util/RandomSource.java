// Stand-in for Minecraft's RandomSource: random numbers for entities and levels.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    double m_188500_();

    float m_188501_();

    int nextInt(int bound);

    double nextGaussian();

    static RandomSource create() {
        // Backed by java.util.Random in this stub; Minecraft's create() returns its own
        // LegacyRandomSource.
        Random random = new Random();
        return new RandomSource() {
            public double m_188500_() {
                return random.nextDouble();
            }

            public float m_188501_() {
                return random.nextFloat();
            }

            public int nextInt(int bound) {
                return random.nextInt(bound);
            }

            public double nextGaussian() {
                return random.nextGaussian();
            }
        };
    }
}
