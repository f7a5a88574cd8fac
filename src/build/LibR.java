import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Gives each library package that reads its own R class a small R whose nested classes extend the
 * app's (aapt v1 would write a full copy per package with --extra-packages). The JVM resolves a
 * library's getstatic through the superclass, so one set of ids serves all.
 *
 * usage: java LibR.java R_DIR APP_PACKAGE PKG1:PKG2:...
 */
public class LibR {
    public static void main(String[] args) throws Exception {
        File rDir = new File(args[0]);
        String app = args[1];
        File appR = new File(rDir, app.replace('.', '/') + "/R.java");
        String src = Files.readString(appR.toPath());
        src = src.replace("public static final class ", "public static class ");
        Files.writeString(appR.toPath(), src);
        List<String> types = new ArrayList<>();
        Matcher m = Pattern.compile("public static class (\\w+) \\{").matcher(src);
        while (m.find()) types.add(m.group(1));
        Set<String> pkgs = new LinkedHashSet<>(List.of(args.length > 2 ? args[2].split("[:;]") : new String[0]));
        pkgs.remove(app);
        pkgs.remove("");
        for (String pkg : pkgs) {
            StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            for (String t : types) sb.append("    public static class ").append(t).append(" extends ")
                    .append(app).append(".R.").append(t).append(" {}\n");
            File out = new File(rDir, pkg.replace('.', '/') + "/R.java");
            out.getParentFile().mkdirs();
            Files.writeString(out.toPath(), sb.append("}\n").toString());
        }
        System.out.println("LibR: " + pkgs.size() + " library R classes over " + types.size() + " types");
    }
}
