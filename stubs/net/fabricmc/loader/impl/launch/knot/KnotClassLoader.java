// Stand-in for Fabric Loader's class loader: defines the game's and mods' classes through the real Mixin.
package net.fabricmc.loader.impl.launch.knot;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.*;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class KnotClassLoader extends ClassLoader {
    private static final String DEFINED_HERE = "(net\\.minecraft|net\\.fabricmc\\.(api|fabric|loader\\.api)|com\\.terraformersmc"
            + "|me\\.renvazo|org\\.spongepowered\\.asm\\.synthetic)\\..+";
    private static IMixinTransformer transformer;

    public KnotClassLoader(ClassLoader parent) {
        super(parent);
    }

    /** The mod's fabric.mod.json, the one place it is read. */
    public static JsonObject modJson() throws IOException {
        // Reads a single fabric.mod.json from the classpath, whereas Fabric Loader gathers the
        // metadata of every mod it discovers.
        return JsonParser.parseString(new String(resource("fabric.mod.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    static byte[] resource(String name) throws IOException {
        try (InputStream in = KnotClassLoader.class.getClassLoader().getResourceAsStream(name)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        // The classes to define and transform are chosen by package name here, whereas Fabric
        // Loader's Knot decides by where a class comes from.
        if (!name.matches(DEFINED_HERE)) return super.loadClass(name, resolve);
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded != null) return loaded;
            try {
                byte[] bytes = transformer().transformClassBytes(name, name, resource(name.replace('.', '/') + ".class"));
                if (bytes == null) throw new ClassNotFoundException(name);
                return defineClass(name, bytes, 0, bytes.length);
            } catch (IOException | ReflectiveOperationException e) {
                throw new ClassNotFoundException(name, e);
            }
        }
    }

    /** Boots Mixin on the first class defined here. */
    private static synchronized IMixinTransformer transformer() throws IOException, ReflectiveOperationException {
        if (transformer == null) {
            MixinBootstrap.init();
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            modJson().getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
            transformer = MixinServiceKnot.transformerFactory.createTransformer();
        }
        return transformer;
    }
}
