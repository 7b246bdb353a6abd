// Stand-in for the server-utilities API's text utilities: & and § formatting codes.
package dev.fenrerio.serverutilities.api.init;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public interface ITextUtils {
    default String format(String text) {
        return text.replaceAll("(?i)&([0-9a-fk-or])", "§$1");
    }

    default String stripFormatting(String text) {
        return text.replaceAll("(?i)[&§][0-9a-fk-or]", "");
    }

    default Component formatComponent(String text) {
        return new Component(format(text));
    }

    default void err(ServerPlayer player, String message) {
        player.sendMessage("§c" + message);
    }
}
