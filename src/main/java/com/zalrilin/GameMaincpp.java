/*
 * Values the game's C++ main shares with the Java side.
 */
package com.zalrilin;

public class GameMaincpp {
    /** The platform this build is for, as text; the activity parses it into GameConfig. */
    public static String enPlatform = "1";
}
