/*
 * Keeps one shared config read from config/fadingloot.json in the working directory, or defaults
 * when that file is missing, unreadable, malformed or JSON null; snapshots are Gson round-trip
 * copies, so editing one leaves the shared config as it was.
 */
package dev.welvotra.fadingloot.config;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;

import lombok.experimental.UtilityClass;

@UtilityClass
public class FadingLootConfigStore {

    static final Path CONFIG_PATH = Path.of("config", "fadingloot.json");
    static final Gson GSON = new Gson();
    static FadingLootConfig loadedConfig = FadingLootConfig.createAndGetDefaultConfig();

    public static void reloadFromDisk() {
        try (Reader reader = Files.newBufferedReader(CONFIG_PATH)) {
            // Gson fills an object made by the no-arg constructor, so fields absent from the file
            // keep their defaults.
            FadingLootConfig read = GSON.fromJson(reader, FadingLootConfig.class);
            loadedConfig = read != null ? read : FadingLootConfig.createAndGetDefaultConfig();
        } catch (IOException | RuntimeException exception) {
            loadedConfig = FadingLootConfig.createAndGetDefaultConfig();
        }
    }

    public static FadingLootConfig createAndGetConfigSnapshot() {
        return GSON.fromJson(GSON.toJson(loadedConfig), FadingLootConfig.class);
    }
}
