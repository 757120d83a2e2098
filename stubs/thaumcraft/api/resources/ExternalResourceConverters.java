// Stand-in for the host's external resource converters: each converter makes an image from the player's own Thaumcraft files, served under its id.
package thaumcraft.api.resources;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.ZipFile;
import com.mojang.blaze3d.platform.NativeImage;
import net.minecraft.resources.ResourceLocation;

public class ExternalResourceConverters {
	private static final Map<ResourceLocation, Converter> CONVERTERS = new LinkedHashMap<>();
	private static final Map<ResourceLocation, NativeImage> RESULTS = new LinkedHashMap<>();
	public static void register(ResourceLocation id, Converter converter) { CONVERTERS.put(id, converter); }
	public static Map<ResourceLocation, NativeImage> results() { return RESULTS; }

	// A converter that fails is skipped; the others still run.
	public static void convertAll(Path source) {
		RESULTS.clear();
		var external = new Source(source);
		CONVERTERS.forEach((id, converter) -> {
			try {
				RESULTS.put(id, converter.convert(external));
			} catch (IOException e) {
				System.err.println("Skipped external resource " + id + ": " + e.getMessage());
			}
		});
	}

	public interface Converter {
		NativeImage convert(Source source) throws IOException;
	}

	// A folder or a zip holding the files.
	public record Source(Path root) {
		public InputStream open(String path) throws IOException {
			if (Files.isDirectory(root)) return Files.newInputStream(root.resolve(path));
			var zip = new ZipFile(root.toFile());
			var entry = zip.getEntry(path);
			if (entry == null) {
				zip.close();
				throw new IOException("No " + path + " in " + root);
			}
			return new java.io.FilterInputStream(zip.getInputStream(entry)) {
				@Override public void close() throws IOException {
					super.close();
					zip.close();
				}
			};
		}
	}
}
