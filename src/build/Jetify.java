import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * What Gradle's android.enableJetifier does: rewrite android.support.* references (classes, layouts,
 * manifests) in old libraries to androidx.*. Usage: java Jetify.java IN_DIR OUT_DIR (each .aar and .jar).
 * Libraries without such references are copied unchanged.
 */
public class Jetify {
    public static void main(String[] args) throws Exception {
        File in = new File(args[0]);
        File out = new File(args[1]);
        out.mkdirs();
        Processor processor = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
                /* reversedMode */ false, /* rewritingSupportLib */ false, /* useFallbackIfTypeIsMissing */ true,
                /* allowAmbiguousPackages */ false, /* stripSignatures */ false, /* dataBindingVersion */ null,
                TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        Set<FileMapping> files = new HashSet<>();
        for (File f : in.listFiles((dir, name) -> name.endsWith(".aar") || name.endsWith(".jar"))) {
            files.add(new FileMapping(f, new File(out, f.getName())));
        }
        int changed = processor.transform2(files, /* copyUnmodifiedLibsAlso */ true,
                /* skipLibsWithAndroidXReferences */ false).getNumberOfLibsModified();
        System.out.println("jetifier: rewrote " + changed + " of " + files.size() + " libraries");
    }
}
