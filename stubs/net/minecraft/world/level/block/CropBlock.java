// Stand-in for Minecraft's CropBlock: wheat, ages 0 to 7, that bone meal ages by 2 to 5.
package net.minecraft.world.level.block;

import java.util.Arrays;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;

public class CropBlock extends Block implements BonemealableBlock {
    private final BlockState[] states = new BlockState[8];

    public CropBlock() {
        states[0] = defaultBlockState();
        for (int age = 1; age < states.length; age++) {
            states[age] = new BlockState(this);
        }
    }

    public int getAge(BlockState state) {
        return Arrays.asList(states).indexOf(state);
    }

    public BlockState getStateForAge(int age) {
        return states[age];
    }

    @Override
    public boolean isValidBonemealTarget(LevelReader level, BlockPos pos, BlockState state, boolean isClient) {
        return getAge(state) < 7;
    }

    @Override
    public boolean isBonemealSuccess(Level level, RandomSource random, BlockPos pos, BlockState state) {
        return true;
    }

    @Override
    public void performBonemeal(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        level.setBlock(pos, getStateForAge(Math.min(getAge(state) + 2 + random.nextInt(4), 7)), 2);
    }
}
