/*
 * Prints a banner to the server console, one sendMessage per line, with every line prefixed by the
 * caller's color code. The last lines add the plugin version from its description and the current
 * year.
 */
package net.Quavivan.SignColorPlus.Utils;

import java.util.Calendar;
import java.util.Date;

import net.Quavivan.SignColorPlus.SignColorPlus;

import org.bukkit.Bukkit;

public class CreateLogo {

    public static void sendLogo(String color) {
        Date date = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // The year comes from a Calendar in the default time zone, taken at the moment of the
        // call.
        int year = cal.get(Calendar.YEAR);
        String ver = SignColorPlus.getPlugin().getDescription().getVersion();

        log(color, "  _____ _              _____      _                  ");
        log(color, " / ____(_)            / ____|    | |             _   ");
        log(color, "| (___  _  __ _ _ __ | |     ___ | | ___  _ __ _| |_ ");
        log(color, " \\___ \\| |/ _` | '_ \\| |    / _ \\| |/ _ \\| '__|_   _|");
        log(color, " ____) | | (_| | | | | |___| (_) | | (_) | |    |_|  ");
        log(color, "|_____/|_|\\__, |_| |_|\\_____\\___/|_|\\___/|_|         ");
        log(color, "           __/ |                                     ");
        log(color, "          |___/                                      ");
        // These lines carry their own § codes, so the prefix only colors the leading space. For
        // example, with color "§b", line " §e| ..." shows the space in aqua and the rest in
        // yellow.
        log(color, "  §e______________________ ");
        log(color, " §e| §2SignColor§c+      ");
        log(color, " §e| §6Version: " + ver);
        log(color, " §e| §c(c) by ExampleDev " + year);
    }

    /**
     * The color is concatenated straight before msg, so a value like "§a" tints the text up to the
     * next § code inside msg, and a null color prints as "null".
     */
    public static void log(String color, String msg) {
        Bukkit.getConsoleSender().sendMessage(color + msg);
    }
}
