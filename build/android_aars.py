#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for.

  classes   <android-libs target>            unpack each AAR's classes.jar (and libs/*.jar) into target/classes
  plugin    <app target> <plugin jar>        relocate kotlin-android-extensions for the plain kotlin-compiler (jarjar)
  sources   <root> <app target>              link the sources that build/sources.txt lists into target/selected-src
  resources <root> <app target> <package>    aapt: R.java for the app and the AARs, and target/resources.ap_

The AARs' res/ is rewritten for Debian's aapt 1 (framework-res API 29): see rewrite_res()."""
import glob, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
ANDROID_NS = 'http://schemas.android.com/apk/res/android'


def aar_list(libs_target):
    path = os.path.join(libs_target, 'aars.txt')
    text = open(path).read().strip()
    return [p for p in text.split(os.pathsep) if p.endswith('.aar')] if text else []


def classes(target):
    out = os.path.join(target, 'classes')
    os.makedirs(out, exist_ok=True)
    for aar in aar_list(target):
        with zipfile.ZipFile(aar) as z:
            for name in z.namelist():
                if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                    with z.open(name) as jar, zipfile.ZipFile(jar) as j:
                        for entry in j.namelist():
                            if entry.endswith('.class') and not entry.startswith('META-INF/versions/'):
                                j.extract(entry, out)
                            elif entry.startswith('META-INF/') and entry.endswith('.kotlin_module'):
                                j.extract(entry, out)


def plugin(target, jar):
    out_dir = os.path.join(target, 'kotlin-plugins')
    rules = os.path.join(out_dir, 'rules.txt')
    with open(rules, 'w') as f:
        f.write('rule org.jetbrains.kotlin.com.intellij.** com.intellij.@1\n')
    subprocess.run(['java', '-jar', '/usr/share/java/jarjar.jar', 'process', rules, jar,
                    os.path.join(out_dir, 'kotlin-android-extensions-unshaded.jar')], check=True)


def sources(root, target):
    """build/sources.txt: one path a line under src/main/java (a folder or a file), '-' before a path leaves it out.
    stubs/ is always in. Later lines win over earlier ones."""
    out = os.path.join(target, 'selected-src')
    shutil.rmtree(out, ignore_errors=True)
    src = os.path.join(root, 'src', 'main', 'java')
    chosen = {}
    for line in open(os.path.join(root, 'build', 'sources.txt')):
        line = line.split('#', 1)[0].strip()
        if not line:
            continue
        keep = not line.startswith('-')
        rel = line.lstrip('-').strip().rstrip('/')
        base = os.path.join(src, rel)
        if os.path.isfile(base):
            chosen[rel] = keep
        elif os.path.isdir(base):
            for dp, _, fn in os.walk(base):
                for f in fn:
                    if f.endswith(('.kt', '.java')):
                        chosen[os.path.relpath(os.path.join(dp, f), src)] = keep
        else:
            sys.exit('build/sources.txt: no such path ' + rel)
    files = [os.path.join(src, r) for r, k in chosen.items() if k]
    stubs = os.path.join(root, 'stubs')
    for dp, dirs, fn in os.walk(stubs):
        dirs[:] = [d for d in dirs if os.path.join(dp, d) not in (os.path.join(stubs, 'server'), os.path.join(stubs, 'webrtc'))]  # their own modules, not the app's
        files += [os.path.join(dp, f) for f in fn if f.endswith(('.kt', '.java'))]
    for f in files:
        base = stubs if f.startswith(stubs + os.sep) else src
        dest = os.path.join(out, os.path.relpath(f, base))
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        os.symlink(f, dest)
    print('selected sources: %d files' % len(files))


# ---- resources ----

def aar_package(aar_dir):
    m = re.search(r'package="([^"]+)"', open(os.path.join(aar_dir, 'AndroidManifest.xml')).read())
    return m.group(1)


def coordinates(aar_path):
    """(groupId, artifactId) from the local repository's layout: .../group/path/artifact/version/file.aar"""
    parts = aar_path.split(os.sep)
    i = parts.index('repository')
    return '.'.join(parts[i + 1:-3]), parts[-3]


def pom_deps(aar_path):
    pom = aar_path[:-4] + '.pom'
    if not os.path.exists(pom):
        return []
    text = re.sub(r'<dependencyManagement>.*?</dependencyManagement>', '', open(pom).read(), flags=re.S)
    if '<dependencies>' not in text:
        return []
    body = text.split('<dependencies>', 1)[1]
    return [(re.search(r'<groupId>([^<]+)</groupId>', d).group(1), re.search(r'<artifactId>([^<]+)</artifactId>', d).group(1))
            for d in re.findall(r'<dependency>(.*?)</dependency>', body, flags=re.S)]


def order_aars(aars):
    """Every AAR before the AARs that its POM depends on (Gradle's merge priority): aapt takes the first match."""
    by_name = {coordinates(a): a for a in aars}
    deps = {n: [d for d in pom_deps(a) if d in by_name and d != n] for n, a in by_name.items()}
    dependents = {n: [m for m in by_name if n in deps[m]] for n in by_name}
    done, order = set(), []

    # a node comes after everything that depends on it
    def visit(n, stack):
        if n in done or n in stack:
            return
        for m in dependents[n]:
            visit(m, stack | {n})
        done.add(n)
        order.append(by_name[n])
    for n in sorted(by_name):
        visit(n, frozenset())
    return order


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x[0-9a-f]+ android:attr/(\w+)', out))


def rewrite_res(res, known_attrs):
    macros = {}
    for f in glob.glob(os.path.join(res, 'values*', '*.xml')):
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
            macros[name] = value.strip()
    for d in os.listdir(res):
        m = re.search(r'-v(\d+)', d)
        if m and int(m.group(1)) > 29:
            shutil.rmtree(os.path.join(res, d))
    for dp, _, fn in os.walk(res):
        for f in fn:
            if not f.endswith('.xml'):
                continue
            p = os.path.join(dp, f)
            s = open(p, encoding='utf-8').read()
            original = s
            in_values = os.path.basename(dp).startswith('values')
            s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)
            for _ in range(3):
                s = re.sub(r'@macro/(\w+)', lambda m: macros.get(m.group(1), m.group(0)), s)
            s = re.sub(r'<attr format="[^"]*" name="(android:\w+)"\s*/>', r'<attr name="\1"/>', s)
            s = re.sub(r'<attr name="(android:\w+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', s)
            s = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', s)
            if not in_values:
                s = re.sub(r'"@id/', '"@+id/', s)
            # framework attributes that API 29 doesn't know
            def unknown(a):
                return a not in known_attrs

            def styleable_attr(m):
                name = m.group(1)
                if unknown(name):
                    compat_attrs.add('android_' + name)
                    return '<attr name="android_%s"/>' % name
                return m.group(0)
            s = re.sub(r'<attr name="android:(\w+)"\s*/>', styleable_attr, s)
            s = re.sub(r'\s*<item name="android:(\w+)">[^<]*</item>',
                       lambda m: '' if unknown(m.group(1)) else m.group(0), s)
            s = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: '' if unknown(m.group(1)) else m.group(0), s)
            if s != original:
                open(p, 'w', encoding='utf-8').write(s)


compat_attrs = set()


def resources(root, target, package):
    libs_target = os.path.join(root, 'android-libs', 'target')
    work = os.path.join(target, 'aars')
    shutil.rmtree(work, ignore_errors=True)
    known = framework_attrs()
    res_dirs, packages, rtxt = [], [], {}
    for aar in order_aars(aar_list(libs_target)):
        name = os.path.basename(aar)[:-4]
        d = os.path.join(work, name)
        with zipfile.ZipFile(aar) as z:
            members = [n for n in z.namelist() if n.startswith(('res/', 'assets/')) or n in ('AndroidManifest.xml', 'R.txt')]
            z.extractall(d, members)
        if os.path.isdir(os.path.join(d, 'res')):
            rewrite_res(os.path.join(d, 'res'), known)
            res_dirs.append(os.path.join(d, 'res'))
        r = os.path.join(d, 'R.txt')
        if os.path.exists(r) and os.path.getsize(r) > 0:
            pkg = aar_package(d)
            if pkg not in packages and pkg != package:
                packages.append(pkg)
                rtxt[pkg] = r
    compat = os.path.join(target, 'aapt-compat', 'res')
    os.makedirs(os.path.join(compat, 'values'), exist_ok=True)
    with open(os.path.join(compat, 'values', 'attrs.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for a in sorted(compat_attrs):
            f.write('    <attr name="%s" format="reference|color|dimension|float|integer|boolean|string"/>\n' % a)
        f.write('</resources>\n')
    gen = os.path.join(target, 'generated-sources', 'aapt')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    extra = sorted(own_r_packages(os.path.join(target, 'selected-src'), package)) + packages
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(root, 'src', 'main', 'AndroidManifest.xml'), '-I', FRAMEWORK,
           '-S', os.path.join(root, 'src', 'main', 'res')]
    for d in res_dirs:
        cmd += ['-S', d]
    cmd += ['-S', compat, '-J', gen, '--extra-packages', ':'.join(extra),
            '-F', os.path.join(target, 'resources.ap_')]
    # the app's assets and the libraries' (libphonenumber's metadata, ...), as the Android build merges them
    for d in [os.path.join(root, 'src', 'main', 'assets')] + [os.path.join(work, n, 'assets') for n in sorted(os.listdir(work))]:
        if os.path.isdir(d):
            cmd += ['-A', d]
    open(os.path.join(target, 'aapt-command.txt'), 'w').write(' '.join(cmd) + '\n')
    subprocess.run(cmd, check=True)
    placeholders(gen, rtxt, target)


def own_r_packages(src, package):
    """The app's R under the other package names that its sources import (ru.fenmevio.express.emoji.R, ...)."""
    found = set()
    for dp, _, fn in os.walk(src):
        for f in fn:
            for m in re.finditer(r'^import ([\w.]+)\.R$', open(os.path.join(dp, f), errors='replace').read(), re.M):
                if m.group(1) != package and not m.group(1).startswith(('android', 'com.google')):
                    found.add(m.group(1))
    return found


def placeholders(gen, rtxt, target):
    """Fields that an AAR's R.txt names but aapt didn't make (API > 29 resources): added with value 0,
    since library code reads them at run time."""
    added = []
    for pkg, r in rtxt.items():
        path = os.path.join(gen, *pkg.split('.'), 'R.java')
        if not os.path.exists(path):
            continue
        src = open(path).read()
        want = {}
        for line in open(r):
            parts = line.split(None, 3)
            if len(parts) < 3:
                continue
            typ, kind, name = parts[0], parts[1], parts[2]
            want.setdefault(kind, []).append((typ, name))
        for kind, fields in want.items():
            m = re.search(r'public static final class %s \{' % kind, src)
            if not m:
                body = '    public static final class %s {\n    }\n' % kind
                src = src.rstrip().rstrip('}') + body + '}\n'
                m = re.search(r'public static final class %s \{' % kind, src)
            end = src.index('\n    }', m.end())
            block = src[m.end():end]
            new = ''
            for typ, name in fields:
                if re.search(r'\b%s\s*=' % re.escape(name), block):
                    continue
                value = '{}' if typ == 'int[]' else '0'
                new += '        public static final %s %s = %s;\n' % (typ, name, value)
                added.append('%s.R.%s.%s' % (pkg, kind, name))
            src = src[:end] + '\n' + new.rstrip('\n') + src[end:] if new else src
        open(path, 'w').write(src)
    open(os.path.join(target, 'r-placeholders.txt'), 'w').write('\n'.join(added) + '\n')


if __name__ == '__main__':
    mode = sys.argv[1]
    if mode == 'classes':
        classes(sys.argv[2])
    elif mode == 'plugin':
        plugin(sys.argv[2], sys.argv[3])
    elif mode == 'sources':
        sources(sys.argv[2], sys.argv[3])
    elif mode == 'resources':
        resources(sys.argv[2], sys.argv[3], sys.argv[4])
