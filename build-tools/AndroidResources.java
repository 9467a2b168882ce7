/*
 * Prepares Android libraries and resources for a plain Java build, all in one pass through main.
 * It reads two lists of AAR paths, unpacks each AAR, and merges its jars into the main or the test
 * class directory. It also rewrites each library's res folder into a res-aapt copy. The main
 * libraries, sorted, become the -S inputs of a single aapt run, together with the app's resources
 * and a generated ids.xml. aapt's R.txt then supplies the final values, from which writeR emits
 * one R class per library package. Every output folder is deleted and rebuilt on each run, so
 * nothing from an earlier build remains.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android part of the Maven build, run with `java AndroidResources.java <basedir> <target>`:
 * unpacks the AARs that maven-dependency-plugin listed, puts their classes on the class path,
 * makes their resources readable by Debian's aapt (API 29 framework), runs aapt once for the app
 * and all libraries (R.java, R.txt and the resource apk with the assets), and writes each
 * library's R class from its own R.txt with the final ids.
 */
public class AndroidResources {
    /**
     * Framework resource package given to aapt with -I, so android: references resolve against it.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * aapt already writes the R class for this package, so main never lets a library write one for
     * it.
     */
    static final String APP_PACKAGE = "com.calsavan.daily.affirmations.wallpapers";

    public static void main(String[] args) throws Exception {
        // args[0] is the project base directory and args[1] the build output directory; with fewer
        // arguments the run ends with an exception.
        Path base = Paths.get(args[0]), target = Paths.get(args[1]);
        Path aars = target.resolve("aars");
        List<Path> main = listed(target.resolve("aar-main.txt"));
        // A library listed for both scopes is removed from the test list, so it is unpacked once
        // and its classes go only to the main class directory.
        List<Path> test = new ArrayList<>(listed(target.resolve("aar-test.txt")));
        test.removeAll(main);
        List<Lib> libs = new ArrayList<>();
        // Only main libraries become Lib entries that feed aapt; test libraries contribute classes
        // alone, and their Lib results are discarded.
        for (Path aar : main) libs.add(unpack(aar, aars, target.resolve("classes")));
        for (Path aar : test) unpack(aar, aars, target.resolve("test-classes"));

        // aapt v1 takes the first definition of a resource: the app, then dependents before dependencies.
        libs.sort(Comparator.comparingInt((Lib l) -> -l.depth()).thenComparing(l -> l.pkg));
        // A resource folder of its own, added to aapt last. It declares as an id item every name
        // that any library's XML creates with @+id/, sorted and deduplicated by the TreeSet; with
        // no such names it holds an empty resources element.
        Path extraIds = aars.resolve("_ids/res/values");
        Files.createDirectories(extraIds);
        Set<String> ids = new TreeSet<>();
        for (Lib lib : libs) if (lib.res != null) ids.addAll(lib.ids);
        Files.writeString(extraIds.resolve("ids.xml"), "<resources>\n" + ids.stream()
                .map(i -> "<item type=\"id\" name=\"" + i + "\"/>").collect(Collectors.joining("\n")) + "\n</resources>\n");

        Path gen = target.resolve("generated-sources/r"), libGen = target.resolve("generated-sources/library-r");
        Path symbols = target.resolve("aapt");
        // Cleared before each run so that R files of libraries no longer listed do not stay in the
        // generated sources.
        for (Path p : List.of(gen, libGen, symbols)) { deleteTree(p); Files.createDirectories(p); }
        Path assets = target.resolve("assets");
        deleteTree(assets);
        // Assets are rebuilt from scratch: the app's assets first, then stubs/assets, whose files
        // replace any with the same name.
        copyTree(base.resolve("src/main/assets"), assets);
        copyTree(base.resolve("stubs/assets"), assets);

        // -m with -J writes R.java under gen, --output-text-symbols writes R.txt under symbols,
        // and -F writes the packaged resources with the assets. --auto-add-overlay lets later -S
        // folders add resources that earlier ones lack.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK,
                "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString(),
                "--min-sdk-version", "23", "--target-sdk-version", "34",
                "--output-text-symbols", symbols.toString(), "-A", assets.toString(),
                // The R-style generated bindings import app.R: the same R, also made for package app.
                "--extra-packages", "app",
                "-S", base.resolve("src/main/res").toString()));
        // Library res folders follow the app's own in sorted order.
        for (Lib lib : libs) if (lib.res != null) { cmd.add("-S"); cmd.add(lib.res.toString()); }
        // The parent of values, that is aars/_ids/res, because -S takes a res directory.
        cmd.add("-S"); cmd.add(extraIds.getParent().toString());
        Process aapt = new ProcessBuilder(cmd).inheritIO().start();
        // The child's output goes straight to this process's streams; any non-zero exit stops the
        // build before an R class is written.
        if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Map<String, String> finalIds = new HashMap<>();
        // Each line of aapt's R.txt reads value type, resource type, name, value. For example, int
        // string title 0x7f010000 becomes key "string title" with value 0x7f010000, and the limit
        // of 4 keeps an int[] list such as { 0x1, 0x2 } whole. Every line must have four fields.
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            finalIds.put(f[1] + " " + f[2], f[3]);
        }
        // Seeded with the app's package so that no library R class is written for it. add()
        // returning false also skips later libraries that share a package already written, so the
        // first in sorted order wins.
        Set<String> done = new HashSet<>(Set.of(APP_PACKAGE));
        for (Lib lib : libs) if (lib.rTxt != null && done.add(lib.pkg)) writeR(lib, finalIds, libGen);
    }

    /**
     * deps holds the line count of the library's R.txt and depth() returns it, so the sort in main
     * puts libraries with more symbols first, ties broken by package name. res is the res-aapt
     * folder or null; rTxt is null when R.txt is absent or empty.
     */
    record Lib(String pkg, Path res, Path rTxt, Set<String> ids, int deps) {
        int depth() { return deps; }
    }

    static List<Path> listed(Path file) throws IOException {
        // A list file that is missing or blank means no libraries of that scope.
        if (!Files.exists(file)) return List.of();
        String text = Files.readString(file).trim();
        if (text.isEmpty()) return List.of();
        // The file holds paths joined by the platform path separator; trim drops the line ending.
        return Arrays.stream(text.split(File.pathSeparator)).map(Paths::get).collect(Collectors.toList());
    }

    static Lib unpack(Path aar, Path aars, Path classes) throws IOException {
        // The folder is named after the AAR file with .aar removed. It is deleted first so that
        // entries from an earlier unpack do not survive.
        Path dir = aars.resolve(aar.getFileName().toString().replace(".aar", ""));
        deleteTree(dir);
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                Path out = dir.resolve(e.getName()).normalize();
                // Directory entries are skipped; folders come from each file's own parent instead.
                if (e.isDirectory()) continue;
                Files.createDirectories(out.getParent());
                Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        Path jar = dir.resolve("classes.jar");
        // classes.jar and every jar under libs are merged into the same class directory, so later
        // files overwrite classes of the same name.
        if (Files.exists(jar)) unzipClasses(jar, classes);
        Path libs = dir.resolve("libs");
        if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) {
            for (Path j : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList())) unzipClasses(j, classes);
        }
        String manifest = Files.readString(dir.resolve("AndroidManifest.xml"));
        // The first package attribute in the manifest text names the library; without one, pkg is
        // empty.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
        String pkg = m.find() ? m.group(1) : "";
        Path res = dir.resolve("res"), fixed = dir.resolve("res-aapt");
        Set<String> ids = new TreeSet<>();
        // hasRes is false when there is no res folder or fixRes kept no file; the library then
        // adds no -S folder.
        boolean hasRes = Files.isDirectory(res) && fixRes(res, fixed, ids);
        Path rTxt = dir.resolve("R.txt");
        // deps counts the R.txt lines, so a library without symbols has 0 and gets no R class.
        int deps = Files.exists(rTxt) ? (int) Files.lines(rTxt).count() : 0;
        return new Lib(pkg, hasRes ? fixed : null, Files.exists(rTxt) && deps > 0 ? rTxt : null, ids, deps);
    }

    /** Copies a jar's classes, and its Kotlin module files (Kotlin finds top-level functions through them). */
    static void unzipClasses(Path jar, Path classes) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                // && binds tighter than ||. An entry is skipped when it is a directory, or when it
                // lies under META-INF and is not a .kotlin_module file.
                if (e.isDirectory() || e.getName().startsWith("META-INF/") && !e.getName().endsWith(".kotlin_module")) continue;
                Path out = classes.resolve(e.getName()).normalize();
                Files.createDirectories(out.getParent());
                Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Matches a -vN qualifier at the end of the folder name or before another qualifier.
     * values-v31 and values-v31-land both give 31, while values-v21 gives 21.
     */
    static final Pattern VERSION = Pattern.compile("-v(\\d+)(?=$|-)");
    /**
     * An attr that names an android: attribute together with a format, in either attribute order.
     * The rewrite keeps only the name: <attr name="android:textColor" format="color"/> becomes
     * <attr name="android:textColor"/>.
     */
    static final Pattern STYLEABLE_ANDROID_ATTR = Pattern.compile("<attr format=\"[^\"]*\" (name=\"android:[^\"]+\")|<attr (name=\"android:[^\"]+\") format=\"[^\"]*\"");
    /**
     * A dimen whose value ends in %, such as <dimen name="x">50%</dimen>; it is rewritten as a
     * dimen item of format fraction with the same value.
     */
    static final Pattern PERCENT_DIMEN = Pattern.compile("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>");
    /**
     * Ids created inline in the XML, collected so that main can declare them in its own ids.xml.
     */
    static final Pattern NEW_ID = Pattern.compile("@\\+id/([A-Za-z0-9_]+)");

    /** Copies a library's res folder in a form aapt v1 reads; false when nothing is left. */
    static boolean fixRes(Path res, Path fixed, Set<String> ids) throws IOException {
        // Set as soon as any file in a kept folder is seen, even one copied unchanged.
        boolean any = false;
        try (Stream<Path> dirs = Files.list(res)) {
            for (Path d : dirs.collect(Collectors.toList())) {
                Matcher v = VERSION.matcher(d.getFileName().toString());
                // Folders qualified above API 29 are dropped whole, matching the framework given
                // to aapt; folders without a -vN qualifier always pass.
                if (v.find() && Integer.parseInt(v.group(1)) > 29) continue;
                try (Stream<Path> files = Files.list(d)) {
                    for (Path f : files.collect(Collectors.toList())) {
                        Path out = fixed.resolve(d.getFileName().toString()).resolve(f.getFileName().toString());
                        Files.createDirectories(out.getParent());
                        any = true;
                        // Non-XML files such as images are copied byte for byte.
                        if (!f.toString().endsWith(".xml")) { Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING); continue; }
                        String xml = Files.readString(f, StandardCharsets.UTF_8);
                        // Ids are gathered from the original text, before any rewrite.
                        Matcher n = NEW_ID.matcher(xml);
                        while (n.find()) ids.add(n.group(1));
                        // Turns each self-closing id element into the equivalent item of type id.
                        xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                        xml = STYLEABLE_ANDROID_ATTR.matcher(xml).replaceAll(r -> "<attr " + (r.group(1) != null ? r.group(1) : r.group(2)));
                        xml = PERCENT_DIMEN.matcher(xml).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                        Files.writeString(out, xml, StandardCharsets.UTF_8);
                    }
                }
            }
        }
        return any;
    }

    /** A library's R class: the names of its own R.txt with the values aapt gave the app. */
    static void writeR(Lib lib, Map<String, String> finalIds, Path gen) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        // Each line gives the field's Java type, its inner class, its name and the value the
        // library was built with.
        for (String line : Files.readAllLines(lib.rTxt)) {
            String[] f = line.split(" ", 4);
            // Blank or short lines are skipped.
            if (f.length < 4) continue;
            // The value from the app-wide R.txt replaces the library's own; a name missing from
            // that map keeps the library's value.
            String value = finalIds.getOrDefault(f[1] + " " + f[2], f[3]);
            // Fields are grouped by resource type in a TreeMap, so the inner classes come out
            // sorted. An int[] value { 0x1, 0x2 } becomes new int[]{ 0x1, 0x2 }.
            types.computeIfAbsent(f[1], t -> new StringBuilder())
                    .append("    public static ").append(f[0]).append(' ').append(f[2]).append(" = ")
                    .append(f[0].equals("int[]") ? "new int[]" + value : value).append(";\n");
        }
        StringBuilder java = new StringBuilder("package " + lib.pkg + ";\n\npublic final class R {\n");
        types.forEach((type, body) -> java.append("  public static final class ").append(type).append(" {\n").append(body).append("  }\n"));
        java.append("}\n");
        // Written under the package's folders: a.b.c gives a/b/c/R.java.
        Path out = gen.resolve(lib.pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, java.toString());
    }

    static void copyTree(Path from, Path to) throws IOException {
        // A missing source copies nothing.
        if (!Files.isDirectory(from)) return;
        // Files.walk lists a folder before its contents, so each target folder exists before files
        // land in it; the root maps to the target itself.
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : s.collect(Collectors.toList())) {
                // Relativized as a string, so that source and target may lie on different file
                // systems.
                Path out = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(out);
                else Files.copy(p, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        // A missing path is not an error.
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // In reverse order, a folder's entries come before the folder itself, so each folder
            // is already empty when it is deleted.
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }
}
