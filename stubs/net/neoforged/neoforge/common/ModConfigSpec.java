// NeoForge stand-in.
package net.neoforged.neoforge.common;

public class ModConfigSpec implements net.neoforged.fml.config.IConfigSpec {
    public static class Builder {
        public Builder comment(String comment) { return this; }
        public BooleanValue define(String path, boolean value) { return new BooleanValue().init(value); }
        public <T> ConfigValue<T> define(String path, T value) { return new ConfigValue<T>().init(value); }
        /**
         * The range is ignored here; NeoForge corrects out-of-range values when the file loads.
         */
        public DoubleValue defineInRange(String path, double value, double min, double max) { return new DoubleValue().init(value); }
        public IntValue defineInRange(String path, int value, int min, int max) { return new IntValue().init(value); }
        public ModConfigSpec build() { return new ModConfigSpec(); }
    }

    public static class ConfigValue<T> {
        private T value;

        /**
         * Gives the default with no file loaded, whereas NeoForge throws before loading.
         */
        public T get() { return value; }
        public void set(T value) { this.value = value; }

        <V extends ConfigValue<T>> V init(T value) {
            set(value);
            return (V) this;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {}
    public static class DoubleValue extends ConfigValue<Double> {}
    public static class IntValue extends ConfigValue<Integer> {}
}
