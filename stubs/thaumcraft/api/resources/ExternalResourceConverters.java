// Stand-in for the host's external resource converters.
package thaumcraft.api.resources;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import com.mojang.blaze3d.platform.NativeImage;
import net.minecraft.resources.ResourceLocation;

public class ExternalResourceConverters {
	private static final Map<ResourceLocation, Converter> CONVERTERS = new LinkedHashMap<>();
	private static final Map<ResourceLocation, NativeImage> RESULTS = new LinkedHashMap<>();
	public static void register(ResourceLocation id, Converter converter) { CONVERTERS.put(id, converter); }
	public static Map<ResourceLocation, NativeImage> results() { return RESULTS; }

	// A converter that fails is skipped; the others still run.
	public static void convertAll(Path root) {
		RESULTS.clear();
		for (var c : CONVERTERS.entrySet()) try { RESULTS.put(c.getKey(), c.getValue().convert(new Source(root))); } catch (IOException skipped) {}
	}

	public interface Converter { NativeImage convert(Source source) throws IOException; }

	public record Source(Path root) {
		public InputStream open(String path) throws IOException {
			if (Files.isDirectory(root)) return Files.newInputStream(root.resolve(path));
			try (var zip = FileSystems.newFileSystem(root)) { return new ByteArrayInputStream(Files.readAllBytes(zip.getPath(path))); }
		}
	}
}
