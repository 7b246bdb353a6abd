// Stand-in for Brigadier's syntax error: a line that does not parse or names nothing there.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message) {
        super(message);
    }
}
