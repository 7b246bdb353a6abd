// Stand-in for Brigadier's command context: the source and the words each argument took.
package com.mojang.brigadier.context;

import java.util.Map;

public record CommandContext<S>(S source, Map<String, String> arguments) {
}
