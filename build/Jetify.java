/*
 * Copies the jar named by the first argument to the path named by the second, entry by entry under
 * the same names. Each class file goes through ASM's ClassRemapper, which asks the remapper for
 * every internal class name it meets, and then has its major version capped. Every other entry is
 * copied byte for byte. The remapper returns a name unchanged unless it matches an entry of MAP.
 */
import java.io.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * Rewrites a jar built against the old support library so that it refers to the androidx classes, and marks classes
 * built for a newer Java than 17 (flexible-adapter's, which use no newer feature) as Java 17 classes.
 */
public class Jetify {
  /**
   * Each pair maps an old internal name to a new one. A target ending in "/" maps a whole package;
   * any other target maps that class and its nested classes. The first matching pair wins.
   */
  static final String[][] MAP = {
    {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
    {"android/support/v4/app/DialogFragment", "androidx/fragment/app/DialogFragment"},
    {"android/support/v4/app/FragmentActivity", "androidx/fragment/app/FragmentActivity"},
    {"android/support/v7/app/AppCompatActivity", "androidx/appcompat/app/AppCompatActivity"},
    {"android/support/v7/app/AppCompatDialogFragment", "androidx/appcompat/app/AppCompatDialogFragment"},
    {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
    {"android/support/v4/content/FileProvider", "androidx/core/content/FileProvider"},
    {"android/support/v4/content/LocalBroadcastManager", "androidx/localbroadcastmanager/content/LocalBroadcastManager"},
    {"android/support/annotation/", "androidx/annotation/"},
  };

  public static void main(String[] args) throws IOException {
    Remapper remapper = new Remapper() {
      @Override public String map(String name) {
        for (String[] m : MAP) {
          // Example: "android/support/v4/app/Fragment$SavedState" matches through the "$" test and
          // becomes "androidx/fragment/app/Fragment$SavedState".
          // "android/support/v4/app/FragmentManager" matches no pair and is kept as it is.
          if (name.equals(m[0]) || name.startsWith(m[0] + "$") || (m[0].endsWith("/") && name.startsWith(m[0]))) {
            return m[1] + name.substring(m[0].length());
          }
        }
        return name;
      }
    };
    try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
         ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        // ZipInputStream reports end of stream at the end of the current entry, so this reads
        // exactly that entry's bytes.
        byte[] data = in.readAllBytes();
        if (e.getName().endsWith(".class")) {
          ClassReader reader = new ClassReader(data);
          // With flags 0, ASM computes neither frames nor max stack sizes; the reader's own frames
          // and sizes pass through, with their types remapped.
          ClassWriter writer = new ClassWriter(0);
          reader.accept(new ClassRemapper(writer, remapper), 0);
          data = writer.toByteArray();
          // Bytes 6 and 7 of a class file hold the big-endian major version. Example: major 65
          // (bytes 0 and 65) is greater than 61, so it is written as 0 and 61.
          if ((data[6] << 8 | data[7] & 0xff) > 61) { data[6] = 0; data[7] = 61; }
        }
        // A fresh entry carries only the name, so the input entry's time and other fields are not
        // carried over.
        out.putNextEntry(new ZipEntry(e.getName()));
        out.write(data);
        out.closeEntry();
      }
    }
  }
}
