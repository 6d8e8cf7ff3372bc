/*
 * Shows a credits list to a player in chat: a Special Thanks header, three lines of names prefixed
 * by the stick icon, and a green "[And 64 more]" line whose hover text lists further names. The
 * first lines go out through the player's m_5661_ on the server side only. The last is a tellraw
 * command run from the entity, because its hover event is written as JSON text there.
 */
package net.midelix.core.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ManualCreditsProcedure {

    public static void execute(Entity entity) {
        if (entity == null) return;
        // m_6915_ is called on the player before any credits line is sent.
        if (entity instanceof Player _player)
            _player.m_6915_();
        if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
            _player.m_5661_(new TextComponent(new TranslatableComponent("icon.info").getString() + " Special Thanks:"), false);
        // §6 and §f are color codes for gold and white, so each name shows in gold and each
        // separating comma in white.
        if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
            _player.m_5661_(
                    new TextComponent(
                            new TranslatableComponent("icon.stick").getString()
                                    + "§6Patron A§f, §6Patron B§f, §6Patron C§f, §6Patron D§f, §6Patron E§f,"
                    ), false
            );
        if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
            _player.m_5661_(
                    new TextComponent(
                            new TranslatableComponent("icon.stick").getString()
                                    + "§6Patron F§f, §6Patron G§f, §6Patron H§f, §6Patron I§f,"
                    ), false
            );
        if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
            _player.m_5661_(
                    new TextComponent(
                            new TranslatableComponent("icon.stick").getString()
                                    + "§6Patron J§f, §6Patron K"
                    ), false
            );
        {
            // tellraw @s targets the entity the command runs from, so only this player receives
            // the extra names. The JSON is assembled by string concatenation, which is why every
            // quote inside it is escaped.
            Entity _ent = entity;
            if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
                _ent.m_20194_().m_129892_().m_82117_(
                        _ent.m_20203_().m_81324_().m_81325_(4),
                        ("tellraw @s {\"text\":\"[And 64 more]\",\"color\":\"green\"," +
                                "\"hoverEvent\":{\"action\":\"show_text\",\"contents\":\"Supporter 1, Supporter 2, Supporter 3, Supporter 4, Supporter 5, Supporter 6, Supporter 7, Supporter 8, Supporter 9," +
                                " Supporter 10, Supporter 11, Supporter 12, Supporter 13, Supporter 14, Supporter 15, Supporter 16, Supporter 17, Supporter 18, Supporter 19, Supporter 20, Supporter 21," +
                                " Supporter 22, Supporter 23, Supporter 24, Supporter 25, Supporter 26, Supporter 27, Supporter 28, Supporter 29, Supporter 30, Supporter 31, Supporter 32, Supporter 33, " +
                                "Supporter 34, Supporter 35, Supporter 36, Supporter 37, Supporter 38, Supporter 39, Supporter 40, Supporter 41, Supporter 42, Supporter 43, Supporter 44, Supporter 45, Supporter 46, " +
                                "Supporter 47, Supporter 48, Supporter 49, Supporter 50, Supporter 51, Supporter 52, Supporter 53, Supporter 54, Supporter 55, Supporter 56, Supporter 57, Supporter 58, Supporter 59, Supporter 60, " +
                                "Supporter 61, Supporter 62, Supporter 63, Supporter 64\"}}"));
        }

    }
}
