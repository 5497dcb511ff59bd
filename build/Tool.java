/*
 * Everything runs from main in a fixed order. It unpacks each AAR once, collects its res folder
 * and its R.txt under the manifest package, and runs a single aapt over the app and library
 * resources. It then reads aapt's R.txt into the ids and styleables maps, which writeLibraryR uses
 * so each library R class carries the ids aapt assigned to the merged resources. unpack has to run
 * before aapt, because aapt reads the rewritten res folders it leaves behind. The static base and
 * target are set at the start of main and read only there.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The project's Android build step, run by Maven (exec-maven-plugin) in generate-sources:
 * unpacks the AARs that dependency:build-classpath listed (classes onto the class path,
 * resources rewritten for Debian's aapt v1), runs aapt over the app's and the libraries'
 * resources, writes an R class per library package, and Robolectric's test_config.properties.
 */
public class Tool {
    /**
     * Given to aapt with -I, so android: resources and attributes resolve against this APK.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /** Framework attributes newer than the API 29 framework that aapt v1 knows. */
    static final Set<String> NEWER_ATTRS = Set.of("lStar");

    /**
     * The project root and its target folder, both absolute and both set by main.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        // The first argument is the project directory and defaults to the working directory;
        // making it absolute keeps the paths in the properties file absolute.
        base = Paths.get(args.length > 0 ? args[0] : ".").toAbsolutePath().normalize();
        target = base.resolve("target");
        List<Path> all = readList(target.resolve("aar-all.txt"));
        // AARs listed here put their classes in target/classes, and every other AAR goes to
        // test-classes.
        Set<Path> runtime = new HashSet<>(readList(target.resolve("aar-runtime.txt")));
        List<Path> resDirs = new ArrayList<>();
        Map<String, List<Path>> rTxtByPackage = new LinkedHashMap<>();
        for (Path aar : all) {
            // "foo-1.2.aar" unpacks into target/aar/foo-1.2.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path out = target.resolve("aar").resolve(name);
            Path classes = target.resolve(runtime.contains(aar) ? "classes" : "test-classes");
            // unpack writes .done last, so an unpack that stops partway is redone on the next run;
            // deleting the folder forces a fresh unpack.
            if (!Files.exists(out.resolve(".done"))) unpack(aar, out, classes);
            if (Files.isDirectory(out.resolve("res"))) resDirs.add(out.resolve("res"));
            String pkg = manifestPackage(out.resolve("AndroidManifest.xml"));
            // AARs that share a manifest package have their R.txt files merged into one R class,
            // kept in first-seen order.
            if (pkg != null && Files.exists(out.resolve("R.txt")))
                rTxtByPackage.computeIfAbsent(pkg, k -> new ArrayList<>()).add(out.resolve("R.txt"));
        }
        Path gen = target.resolve("generated-sources").resolve("r");
        Files.createDirectories(gen);
        // -m with -J writes R.java under package folders in gen, --auto-add-overlay lets later -S
        // folders add new resources, and --output-text-symbols writes target/R.txt. aapt gives
        // precedence to the first -S folder, so the app's res wins over every library.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK,
                "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString(),
                "--output-text-symbols", target.toString(), "-S", base.resolve("src/main/res").toString()));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        // aapt's output goes to the build log, and a non-zero exit stops the build.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        Map<String, String> ids = new HashMap<>();
        Map<String, Map<String, String>> styleables = new HashMap<>();
        readSymbols(target.resolve("R.txt"), ids, styleables);
        String appPackage = manifestPackage(base.resolve("src/main/AndroidManifest.xml"));
        for (Map.Entry<String, List<Path>> e : rTxtByPackage.entrySet()) {
            // aapt's -J already wrote R.java for the app's own package, so only the library
            // packages get one here.
            if (!e.getKey().equals(appPackage)) writeLibraryR(gen, e.getKey(), e.getValue(), ids, styleables);
        }
        // Robolectric reads this file from the test class path.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + appPackage + "\n");
    }

    /**
     * The file holds one line joined by the platform path separator, such as "a.aar:b.aar" on
     * Unix, which gives two paths; a missing or blank file gives an empty list.
     */
    static List<Path> readList(Path file) throws IOException {
        if (!Files.exists(file)) return List.of();
        String s = Files.readString(file).trim();
        if (s.isEmpty()) return List.of();
        return Arrays.stream(s.split(File.pathSeparator)).map(Paths::get).collect(Collectors.toList());
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // The first package="..." found anywhere in the text is returned; a missing file or no
        // match gives null.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /**
     * Two passes over the zip. The first gathers the kept res entries and every macro, and the
     * second writes them, because a layout can use a macro defined in a values file that comes
     * later in the zip.
     */
    static void unpack(Path aar, Path out, Path classes) throws IOException {
        Files.createDirectories(out);
        Files.createDirectories(classes);
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            Map<String, String> macros = new HashMap<>();
            List<ZipEntry> resEntries = new ArrayList<>();
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                // classes.jar and every jar under libs/ are expanded into the class folder, and
                // same-named classes from later jars overwrite earlier ones.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    extractJar(zip.getInputStream(e), classes);
                } else if (n.equals("R.txt") || n.equals("AndroidManifest.xml")) {
                    Files.copy(zip.getInputStream(e), out.resolve(n), StandardCopyOption.REPLACE_EXISTING);
                } else if (n.startsWith("res/")) {
                    // For res/values-v31/strings.xml the folder is "values-v31".
                    String folder = n.split("/")[1];
                    Matcher v = Pattern.compile("-v(\\d+)$").matcher(folder);
                    // Folders whose qualifiers end in -v30 or higher are dropped, so values-v31
                    // goes and values-v21 stays; a -v qualifier that is not last does not match.
                    if (v.find() && Integer.parseInt(v.group(1)) >= 30) continue;
                    resEntries.add(e);
                    if (folder.startsWith("values") && n.endsWith(".xml")) {
                        // Macro values are trimmed, and a later definition with the same name
                        // replaces an earlier one.
                        Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>")
                                .matcher(new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                        while (m.find()) macros.put(m.group(1), m.group(2).trim());
                    }
                }
            }
            for (ZipEntry e : resEntries) {
                Path dest = out.resolve(e.getName());
                Files.createDirectories(dest.getParent());
                byte[] data = zip.getInputStream(e).readAllBytes();
                // XML is rewritten as text, and every other file is copied byte for byte.
                if (e.getName().endsWith(".xml")) {
                    String text = rewrite(new String(data, StandardCharsets.UTF_8),
                            e.getName().split("/")[1].startsWith("values"), macros);
                    data = text.getBytes(StandardCharsets.UTF_8);
                }
                Files.write(dest, data);
            }
        }
        // Empty marker, written only after every file is in place.
        Files.writeString(out.resolve(".done"), "");
    }

    static String rewrite(String text, boolean values, Map<String, String> macros) {
        text = text.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
        Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
        m.appendTail(sb);
        text = sb.toString();
        for (String attr : NEWER_ATTRS) {
            // Declarations of each newer attribute are removed, along with any android:attr="..."
            // usage and the whitespace before it.
            text = text.replaceAll("<attr name=\"android:" + attr + "\"[^>]*/>", "");
            text = text.replaceAll("\\s+android:" + attr + "=\"[^\"]*\"", "");
        }
        if (values) {
            // <id name="x"/> becomes <item type="id" name="x"/>.
            text = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            // Drops format from attr tags naming android: attributes, so <attr
            // name="android:textColor" format="color"/> becomes <attr name="android:textColor"/>.
            Matcher a = Pattern.compile("<attr [^>]*name=\"android:[^>]*>").matcher(text);
            StringBuilder out = new StringBuilder();
            while (a.find()) a.appendReplacement(out, Matcher.quoteReplacement(a.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
            a.appendTail(out);
            text = out.toString();
            // Percent dimens become fractions, so <dimen name="f">50%</dimen> turns into an item
            // of type dimen with format fraction.
            text = text.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>",
                    "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        } else {
            // Outside values files, every quoted @id/ reference becomes @+id/, so the id is
            // created where it is used.
            text = text.replace("\"@id/", "\"@+id/");
        }
        return text;
    }

    static void extractJar(InputStream in, Path classes) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.endsWith("module-info.class")) continue;
            // META-INF is skipped except .kotlin_module files, which Kotlin reflection reads, and
            // META-INF/services entries, which ServiceLoader reads.
            if (n.startsWith("META-INF/") && !n.endsWith(".kotlin_module") && !n.startsWith("META-INF/services/")) continue;
            Path dest = classes.resolve(n);
            Files.createDirectories(dest.getParent());
            Files.copy(zin, dest, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Reads aapt's R.txt: "type/name" to id, and per styleable its attribute names to ids. */
    static void readSymbols(Path rTxt, Map<String, String> ids, Map<String, Map<String, String>> styleables) throws IOException {
        // Lines look like "int attr foo 0x7f010000" or "int[] styleable Foo { 0x1, 0x2 }". The
        // split limit of 4 keeps the array's spaces in f[3]. Children are resolved only after
        // every array has been read, because an array can come after its children.
        Map<String, String[]> arrays = new HashMap<>();
        List<String[]> children = new ArrayList<>();
        for (String line : Files.readAllLines(rTxt)) {
            String[] f = line.split(" ", 4);
            if (f.length < 4) continue;
            if (f[0].equals("int[]")) arrays.put(f[2], parseArray(f[3]));
            else if (f[1].equals("styleable")) children.add(f);
            else ids.put(f[1] + "/" + f[2], f[3]);
        }
        for (String[] f : children) {
            // The longest owner is taken, so "Foo_Bar_baz" belongs to Foo_Bar when both Foo and
            // Foo_Bar exist.
            String s = owner(f[2], arrays.keySet());
            if (s == null) continue;
            String[] arr = arrays.get(s);
            int idx = Integer.parseInt(f[3].trim());
            // A child whose index falls outside its array is skipped.
            if (idx < arr.length)
                styleables.computeIfAbsent(s, k -> new HashMap<>()).put(f[2].substring(s.length() + 1), arr[idx]);
        }
    }

    /** The styleable that a child symbol belongs to: the longest styleable name before "_". */
    static String owner(String child, Set<String> styleables) {
        // Returns null when no styleable name followed by "_" starts the child.
        String best = null;
        for (String s : styleables)
            if (child.startsWith(s + "_") && (best == null || s.length() > best.length())) best = s;
        return best;
    }

    static String[] parseArray(String s) {
        // "{ 0x1, 0x2 }" gives ["0x1", "0x2"], and "{ }" gives an empty array.
        s = s.replace("{", "").replace("}", "").trim();
        if (s.isEmpty()) return new String[0];
        return Arrays.stream(s.split(",")).map(String::trim).toArray(String[]::new);
    }

    /**
     * Plain symbols take aapt's id where aapt has one and the library's own value otherwise;
     * styleable arrays are rebuilt from the ids resolved for each attribute.
     */
    static void writeLibraryR(Path gen, String pkg, List<Path> rTxts, Map<String, String> ids,
                              Map<String, Map<String, String>> merged) throws IOException {
        // TreeMaps sort the type classes and their fields, so the output is the same from run to
        // run.
        Map<String, Map<String, String>> byType = new TreeMap<>();
        Map<String, String[]> ownArrays = new LinkedHashMap<>();
        Map<String, List<String[]>> ownChildren = new HashMap<>();
        for (Path rTxt : rTxts) {
            for (String line : Files.readAllLines(rTxt)) {
                String[] f = line.split(" ", 4);
                if (f.length < 4) continue;
                if (f[0].equals("int[]")) ownArrays.put(f[2], parseArray(f[3]));
                else if (f[1].equals("styleable")) ownChildren.computeIfAbsent("", k -> new ArrayList<>()).add(f);
                else byType.computeIfAbsent(f[1], k -> new TreeMap<>()).put(f[2], ids.getOrDefault(f[1] + "/" + f[2], f[3]));
            }
        }
        StringBuilder sb = new StringBuilder("/* Written by build/Tool.java from the library's R.txt and aapt's ids. */\n");
        sb.append("package ").append(pkg).append(";\n\npublic final class R {\n");
        for (Map.Entry<String, Map<String, String>> t : byType.entrySet()) {
            sb.append("  public static final class ").append(t.getKey()).append(" {\n");
            for (Map.Entry<String, String> e : t.getValue().entrySet())
                sb.append("    public static int ").append(e.getKey()).append(" = ").append(e.getValue()).append(";\n");
            sb.append("  }\n");
        }
        // The styleable class is written only when some int[] was read.
        if (!ownArrays.isEmpty()) {
            sb.append("  public static final class styleable {\n");
            List<String[]> children = ownChildren.getOrDefault("", List.of());
            for (Map.Entry<String, String[]> a : ownArrays.entrySet()) {
                String s = a.getKey();
                List<String[]> attrs = new ArrayList<>();
                for (String[] f : children) {
                    if (!s.equals(owner(f[2], ownArrays.keySet()))) continue;
                    String attr = f[2].substring(s.length() + 1);
                    int idx = Integer.parseInt(f[3].trim());
                    // The library's own id for this attribute, or "0" when the index falls outside
                    // its array.
                    String own = idx < a.getValue().length ? a.getValue()[idx] : "0";
                    String id = merged.getOrDefault(s, Map.of()).get(attr);
                    // Lookup order: aapt's styleable entry first; android_ attributes keep the
                    // library value; otherwise aapt's attr id, then the library's own.
                    if (id == null) id = attr.startsWith("android_") ? own : ids.getOrDefault("attr/" + attr, own);
                    attrs.add(new String[]{attr, id});
                }
                // Long.decode parses 0x values. Sorting by id puts, for example, 0x01010098 before
                // 0x7f010002, and each index constant below follows this sorted order.
                attrs.sort(Comparator.comparingLong(x -> Long.decode(x[1])));
                sb.append("    public static final int[] ").append(s).append(" = { ")
                        .append(attrs.stream().map(x -> x[1]).collect(Collectors.joining(", "))).append(" };\n");
                for (int i = 0; i < attrs.size(); i++)
                    sb.append("    public static final int ").append(s).append("_").append(attrs.get(i)[0]).append(" = ").append(i).append(";\n");
            }
            sb.append("  }\n");
        }
        sb.append("}\n");
        // For package a.b the file is gen/a/b/R.java.
        Path file = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, sb.toString());
    }
}
