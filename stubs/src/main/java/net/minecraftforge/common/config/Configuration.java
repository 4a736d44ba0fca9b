// Stand-in for Forge's Configuration: a config file in Forge's text format, read and written back.
//   general {
//       # comment [range: 1 ~ 10, default: 6]
//       I:key=6
//   }
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Configuration {
    private final File file;
    /** category -> key -> {type, value, comment} */
    private final Map<String, Map<String, String[]>> categories = new LinkedHashMap<>();
    private final Map<String, String> categoryComments = new LinkedHashMap<>();
    private boolean changed;

    /**
     * Only keeps the file, where Forge's constructor loads it at once and, when it is corrupt,
     * renames it aside and starts over; here load must be called, and it throws on a bad line.
     */
    public Configuration(File file) {
        this.file = file;
    }

    /** Reads the file, when there is one; a line it can't read stops it with an exception. */
    public void load() {
        if (!file.exists()) {
            return;
        }
        List<String> lines;
        try {
            lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        String category = null;
        for (int i = 0; i < lines.size(); i++) {
            String line = lines.get(i).trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            if (category == null && line.endsWith("{")) {
                category = line.substring(0, line.length() - 1).trim();
                categories.computeIfAbsent(category, c -> new LinkedHashMap<>());
            } else if (category != null && line.equals("}")) {
                category = null;
            } else if (category != null && line.length() > 2 && line.charAt(1) == ':' && line.indexOf('=') > 2) {
                int eq = line.indexOf('=');
                categories.get(category).put(line.substring(2, eq), new String[] {line.substring(0, 1), line.substring(eq + 1), null});
            } else {
                throw new RuntimeException("Config file corrupt: " + file + " line " + (i + 1) + ": " + line);
            }
        }
        if (category != null) {
            throw new RuntimeException("Config file corrupt: " + file + ": category " + category + " is not closed");
        }
    }

    public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
        String[] prop = get(name, category, "I", Integer.toString(defaultValue), minValue, maxValue, comment);
        try {
            return Math.max(minValue, Math.min(maxValue, Integer.parseInt(prop[1])));
        } catch (NumberFormatException e) {
            // An unparsable value is written back as the default and marks the file changed, where
            // Forge returns the default and leaves the stored value as it was.
            prop[1] = Integer.toString(defaultValue);
            changed = true;
            return defaultValue;
        }
    }

    public float getFloat(String name, String category, float defaultValue, float minValue, float maxValue, String comment) {
        String[] prop = get(name, category, "S", Float.toString(defaultValue), minValue, maxValue, comment);
        try {
            return Math.max(minValue, Math.min(maxValue, Float.parseFloat(prop[1])));
        } catch (NumberFormatException e) {
            prop[1] = Float.toString(defaultValue);
            changed = true;
            return defaultValue;
        }
    }

    private String[] get(String name, String category, String type, String defaultValue, Number min, Number max, String comment) {
        Map<String, String[]> entries = categories.computeIfAbsent(category, c -> new LinkedHashMap<>());
        String[] prop = entries.get(name);
        if (prop == null) {
            prop = new String[] {type, defaultValue, null};
            entries.put(name, prop);
            changed = true;
        }
        prop[2] = comment + " [range: " + min + " ~ " + max + ", default: " + defaultValue + "]";
        return prop;
    }

    public void addCustomCategoryComment(String category, String comment) {
        categories.computeIfAbsent(category, c -> new LinkedHashMap<>());
        categoryComments.put(category, comment);
    }

    public boolean hasChanged() {
        return changed;
    }

    public void save() {
        List<String> lines = new ArrayList<>();
        lines.add("# Configuration file");
        for (Map.Entry<String, Map<String, String[]>> category : categories.entrySet()) {
            lines.add("");
            if (categoryComments.containsKey(category.getKey())) {
                lines.add("# " + categoryComments.get(category.getKey()));
            }
            lines.add(category.getKey() + " {");
            for (Map.Entry<String, String[]> entry : category.getValue().entrySet()) {
                String[] prop = entry.getValue();
                if (prop[2] != null) {
                    lines.add("    # " + prop[2]);
                }
                lines.add("    " + prop[0] + ":" + entry.getKey() + "=" + prop[1]);
            }
            lines.add("}");
        }
        try {
            if (file.getParentFile() != null) {
                Files.createDirectories(file.getParentFile().toPath());
            }
            Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        changed = false;
    }
}
