// Runs in gmavenplus (generate-sources). Bindings: project, session, log.
// 1. stage src/main/java minus src/main/compile-excludes.txt -> target/staged-java (kotlinc + javac + kapt read only that)
// 2. resolve ${android.aars} / ${android.test.aars} transitively, Gradle-style (highest version wins, POM packaging
//    decides aar vs jar, so AAR deps declared without <type>aar</type> work), unpack each AAR's classes.jar/libs/res
// 3. put those jars on the project's compile/test class path (injected into the resolved artifact set)
// 4. aapt: R.java for the app + every AAR package (same ids, non-final), compiled to target/r-classes (on the
//    class path), and target/resources.ap_ for Robolectric
// 5. write com/android/tools/test_config.properties into target/test-classes for Robolectric
import java.nio.file.*
import java.util.zip.ZipFile
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.DefaultRepositorySystemSession
import org.eclipse.aether.artifact.DefaultArtifact as AetherArtifact
import org.eclipse.aether.collection.CollectRequest
import org.eclipse.aether.graph.Dependency as AetherDependency
import org.eclipse.aether.resolution.ArtifactRequest
import org.eclipse.aether.resolution.ArtifactDescriptorRequest
import org.apache.maven.artifact.versioning.ComparableVersion
import org.apache.maven.artifact.handler.manager.ArtifactHandlerManager

def base = project.basedir.toPath()
def target = Paths.get(project.build.directory)
def mainJava = base.resolve('src/main/java')

// ---------- 1. staged sources ----------
def staged = target.resolve('staged-java')
def excludes = base.resolve('src/main/compile-excludes.txt')
def excluded = Files.exists(excludes) ? Files.readAllLines(excludes)*.trim().findAll { it && !it.startsWith('#') } as Set : [] as Set
if (Files.exists(staged)) staged.toFile().deleteDir()
Files.walk(mainJava).filter { Files.isRegularFile(it) }.each { f ->
    def rel = mainJava.relativize(f).toString().replace('\\', '/')
    if (rel in excluded) return
    def dst = staged.resolve(rel); Files.createDirectories(dst.parent)
    Files.copy(f, dst, StandardCopyOption.COPY_ATTRIBUTES)
}
// stand-ins for outside code: every stubs/<library>/ folder is a source root of the app, stubs/server one of the tests
def stubs = base.resolve('stubs')
if (Files.isDirectory(stubs)) stubs.toFile().eachDir { d ->
    if (d.name == 'server') { project.addTestCompileSourceRoot(d.path); return }
    Files.walk(d.toPath()).filter { Files.isRegularFile(it) && (it.toString().endsWith('.kt') || it.toString().endsWith('.java')) }.each { f ->
        def dst = staged.resolve(d.toPath().relativize(f).toString()); Files.createDirectories(dst.parent)
        Files.copy(f, dst, StandardCopyOption.REPLACE_EXISTING)
    }
}
project.compileSourceRoots.remove(mainJava.toString())
project.addCompileSourceRoot(staged.toString())

// ---------- 2. resolve AARs ----------
RepositorySystem system = session.container.lookup(RepositorySystem)
def repoSession = new DefaultRepositorySystemSession(session.repositorySession)
repoSession.dependencyGraphTransformer = null   // keep every version; we pick the highest per g:a below
repoSession.ignoreArtifactDescriptorRepositories = true   // only the build's repositories (some POMs name dead ones)
def repos = project.remoteProjectRepositories
def lrm = repoSession.localRepositoryManager
def have = project.artifacts.findAll { it.artifactHandler.addedToClasspath }.collectEntries { ["${it.groupId}:${it.artifactId}".toString(), it] }   // Maven-resolved deps win

def closure = { String coords ->
    def roots = coords.trim().split(/\s+/).findAll { it } as LinkedHashSet
    def best = [:]
    for (int round = 0; round < 5; round++) {
        def req = new CollectRequest()
        roots.each { c -> def (g, a, v) = c.split(':'); req.addDependency(new AetherDependency(new AetherArtifact(g, a, 'pom', v), 'compile')) }
        req.repositories = repos
        best = [:]
        def seen = Collections.newSetFromMap(new IdentityHashMap())
        def walk
        walk = { node ->
            node.children.each { c ->
                def a = c.artifact
                def k = "${a.groupId}:${a.artifactId}".toString()
                if (!best[k] || new ComparableVersion(a.version) > new ComparableVersion(best[k].version)) best[k] = a
                if (seen.add(c)) walk(c)
            }
        }
        walk(system.collectDependencies(repoSession, req).root)
        // Gradle-published POMs carry Gradle's version alignment (e.g. all androidx.lifecycle at one version) as
        // <dependencyManagement>: raise members already in the closure to it, then collect again
        def raise = [] as Set
        best.values().each { a ->
            if (a.groupId == 'com.android.support') return
            system.readArtifactDescriptor(repoSession, new ArtifactDescriptorRequest(new AetherArtifact(a.groupId, a.artifactId, 'pom', a.version), repos, null))
                .managedDependencies.each { d ->
                    def m = d.artifact, mk = "${m.groupId}:${m.artifactId}".toString()
                    if (best[mk] && new ComparableVersion(m.version) > new ComparableVersion(best[mk].version)) raise << "$mk:${m.version}".toString()
                }
        }
        if (!roots.addAll(raise)) break
        log.info("android: aligning versions: $raise")
    }
    best   // the roots were requested as 'pom' so that their packaging is read below, like every other node
}
def mainSet = closure(project.properties['android.aars'])
def testSet = closure(project.properties['android.test.aars'] ?: '')
mainSet.keySet().each { testSet.remove(it) }

def framework = project.properties['android.framework'] ?: '/usr/share/android-framework-res/framework-res.apk'
def fwAttrs = new ProcessBuilder('aapt', 'dump', 'resources', framework).start().inputStream.text
        .findAll(/spec resource 0x\w+ android:attr\/(\w+)/) { all, n -> n } as Set   // attrs the framework knows
def aarDir = target.resolve('aar')
def handler = session.container.lookup(ArtifactHandlerManager).getArtifactHandler('jar')
def injected = []
def libs = []   // [package, resDir] of every AAR, in closure order
def unpack = { a, String scope ->
    def k = "${a.groupId}:${a.artifactId}".toString()
    if (have[k]) { if (scope == 'compile' && have[k].scope == 'test') have[k].scope = 'compile'; return }   // e.g. javax.inject via robolectric
    def pom = lrm.repository.basedir.toPath().resolve(lrm.getPathForLocalArtifact(new AetherArtifact(a.groupId, a.artifactId, 'pom', a.version)))
    if (!Files.exists(pom)) { log.warn("android: no POM for $k:${a.version}, left out"); return }   // e.g. old com.android.support, served by no registry here
    def packaging = (Files.readString(pom) =~ /<packaging>\s*([^<\s]+)\s*<\/packaging>/).with { it.find() ? it.group(1) : 'jar' }
    if (packaging == 'pom') return
    def ext = packaging == 'aar' ? 'aar' : 'jar'
    def file = system.resolveArtifact(repoSession, new ArtifactRequest(new AetherArtifact(a.groupId, a.artifactId, ext, a.version), repos, null)).artifact.file
    def jars = []
    if (ext == 'jar') jars << file
    else {
        def out = aarDir.resolve("${a.groupId}-${a.artifactId}-${a.version}")
        def done = out.resolve('.done')
        if (!Files.exists(done)) {
            new ZipFile(file).withCloseable { z ->
                z.entries().each { e ->
                    if (e.directory) return
                    if (e.name == 'classes.jar' || e.name == 'AndroidManifest.xml' || e.name.startsWith('res/') || (e.name.startsWith('libs/') && e.name.endsWith('.jar'))) {
                        def dst = out.resolve(e.name); Files.createDirectories(dst.parent)
                        z.getInputStream(e).withCloseable { Files.copy(it, dst, StandardCopyOption.REPLACE_EXISTING) }
                    }
                }
            }
            // aapt v1 (Debian) does not take some aapt2-era syntax found in AAR res: rewrite it
            // Debian's framework-res.apk is API 29: drop res dirs for API > 29 (Robolectric falls back to the base ones)
            if (Files.isDirectory(out.resolve('res'))) out.resolve('res').toFile().eachDir { d ->
                def v = (d.name =~ /-v(\d+)/); if (v.find() && (v.group(1) as int) > 29) d.deleteDir() }
            def resFiles = []
            if (Files.isDirectory(out.resolve('res'))) out.resolve('res').toFile().eachFileRecurse { if (it.name.endsWith('.xml')) resFiles << it }
            def macros = [:]   // <macro name="n">v</macro> (aapt2 only): inline @macro/n references
            resFiles.each { f -> (f.getText('UTF-8') =~ /<macro\s+name="([^"]+)"\s*>([^<]*)<\/macro>/).each { m -> macros[m[1]] = m[2].trim() } }
            resFiles.each { f ->
                def t = f.getText('UTF-8')
                def t2 = t.replaceAll(/<id\s+name=("[^"]*")\s*\/>/, '<item type="id" name=$1/>')
                          .replaceAll(/<attr\s+format="[^"]*"\s+(name="android:[^"]*")/, '<attr $1')
                          .replaceAll(/<attr\s+(name="android:[^"]*")\s+format="[^"]*"/, '<attr $1')
                          .replaceAll(/<dimen\s+name=("[^"]+")\s*>([^<]*%)<\/dimen>/, '<item name=$1 type="dimen" format="fraction">$2</item>')
                // android:X attrs newer than the framework: styleable entry -> own attr android_X (same R field name),
                // style items and XML attributes using them are dropped
                t2 = t2.replaceAll(/<attr\s+name="android:(\w+)"\s*\/>/) { all, n -> n in fwAttrs ? all :
                             "<attr name=\"android_$n\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>" }
                       .replaceAll(/\s*<item\s+name="android:(\w+)"\s*>[^<]*<\/item>/) { all, n -> n in fwAttrs ? all : '' }
                       .replaceAll(/\s+android:(\w+)="[^"]*"/) { all, n -> n in fwAttrs ? all : '' }
                          .replaceAll(/\s*<macro\s+name="[^"]+"\s*>[^<]*<\/macro>/, '')
                if (!f.parentFile.name.startsWith('values'))   // aapt2 lets @id/x refer to an id made only by a later @+id/x
                    t2 = t2.replaceAll(/="@id\//, '="@+id/')
                for (int i = 0; i < 5 && t2.contains('@macro/'); i++)
                    t2 = t2.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, n -> macros[n] ?: all }
                if (t2 != t) f.write(t2, 'UTF-8')
            }
            Files.createFile(done)
        }
        if (Files.exists(out.resolve('classes.jar'))) jars << out.resolve('classes.jar').toFile()
        if (Files.exists(out.resolve('libs'))) out.resolve('libs').toFile().eachFileMatch(~/.*\.jar/) { jars << it }
        def pkg = (Files.readString(out.resolve('AndroidManifest.xml')) =~ /package\s*=\s*"([^"]+)"/).with { it.find() ? it.group(1) : null }
        def res = out.resolve('res')
        if (pkg && Files.isDirectory(res) && res.toFile().list().length > 0) libs << [pkg, res]
    }
    jars.eachWithIndex { j, i ->
        def art = new org.apache.maven.artifact.DefaultArtifact(a.groupId, a.artifactId, a.version, scope, 'jar', i ? "lib$i" : null, handler)
        art.file = j
        injected << art
    }
}
mainSet.values().each { unpack(it, 'compile') }
testSet.values().each { unpack(it, 'test') }

// ---------- 3. class path ----------
// Maven resolves the whole build's scopes once, before the first mojo that needs them (this one needs test scope);
// mojos after this one see getArtifacts() = resolvedArtifacts filtered by their scope, so add ours there.
project.setResolvedArtifacts(new LinkedHashSet(project.@resolvedArtifacts + injected))
log.info("android: ${injected.size()} jars from ${mainSet.size() + testSet.size()} AAR/JAR deps on the class path, ${libs.size()} AARs with res/")

// ---------- 4. aapt ----------
def manifest = base.resolve('src/main/AndroidManifest.xml')
def appRes = base.resolve('src/main/res')
def rDir = target.resolve('generated-sources/r')
def apk = target.resolve('resources.ap_')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id',
           '-M', manifest.toString(), '-I', framework, '-J', rDir.toString(), '-F', apk.toString(),
           '--extra-packages', (libs.collect { it[0] } + (project.properties['android.extra.packages'] ?: '').trim().split(/\s+/).findAll { it }).unique().join(':')]
([appRes] + libs.collect { it[1] }).each { cmd += ['-S', it.toString()] }
def assets = base.resolve('src/main/assets')   // packaged into the resource APK, where Robolectric's AssetManager reads them
if (Files.isDirectory(assets)) cmd += ['-A', assets.toString()]
def newest = { Path p -> Files.walk(p).mapToLong { Files.getLastModifiedTime(it).toMillis() }.max().orElse(0L) }
def stamp = target.resolve('aapt.cmd')
def upToDate = Files.exists(apk) && Files.exists(stamp) && Files.readString(stamp) == cmd.join(' ') &&
        Files.getLastModifiedTime(apk).toMillis() > [newest(appRes), newest(manifest), Files.isDirectory(assets) ? newest(assets) : 0L].max()
def rClasses = target.resolve('r-classes')   // R.java compiled once here, not by kapt/javac on every build (44 big files)
if (!upToDate || !Files.exists(rClasses)) {
    [rDir, rClasses].each { it.toFile().deleteDir(); Files.createDirectories(it) }
    def p = new ProcessBuilder(cmd).redirectErrorStream(true).start()
    def out = p.inputStream.text
    if (p.waitFor() != 0) { Files.writeString(target.resolve('aapt.cmd.failed'), cmd.join(' ')); log.error(out); throw new RuntimeException('aapt failed, command in target/aapt.cmd.failed') }
    def srcs = []; rDir.toFile().eachFileRecurse { if (it.name.endsWith('.java')) srcs << it.path }
    if (javax.tools.ToolProvider.systemJavaCompiler.run(null, null, null, (['-d', rClasses.toString(), '--release', '17', '-nowarn', '-proc:none'] + srcs) as String[]) != 0)
        throw new RuntimeException('javac of R.java failed')
    Files.writeString(stamp, cmd.join(' '))
}
def rArt = new org.apache.maven.artifact.DefaultArtifact(project.groupId, project.artifactId + '-R', project.version, 'compile', 'jar', null, handler)
rArt.file = rClasses.toFile()
project.setResolvedArtifacts(new LinkedHashSet(project.@resolvedArtifacts + rArt))

// ---------- 5. Robolectric test config ----------
def cfg = target.resolve('test-classes/com/android/tools/test_config.properties')
Files.createDirectories(cfg.parent)
def pkg = (Files.readString(manifest) =~ /package\s*=\s*"([^"]+)"/).with { it.find(); it.group(1) }
Files.writeString(cfg, """android_merged_manifest=${manifest.toString()}
android_resource_apk=${apk.toString()}
android_custom_package=${pkg}
""")

// compile class path, for tools that compile outside Maven
Files.writeString(target.resolve('classpath.txt'), project.@resolvedArtifacts.findAll { it.scope in ['compile', 'provided'] && it.file }*.file*.path.join(File.pathSeparator))
