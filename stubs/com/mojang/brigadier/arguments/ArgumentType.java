// Stand-in for Brigadier's argument type: tells how much of the line an argument takes.
package com.mojang.brigadier.arguments;

public interface ArgumentType {
    default boolean greedy() {
        return false;
    }
}
