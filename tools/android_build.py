#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for (run by exec-maven-plugin in generate-sources).

1. Unpacks each AAR copied to target/aars: its classes.jar and libs/*.jar into target/classes, its
   res/ into target/aar-res/<name> with the small rewrites aapt v1 needs.
2. Runs Debian's aapt over src/main/res and the AAR resources: target/resources.ap_ for Robolectric,
   R.java for the app and the packages its code imports R from, and the symbol table.
3. Writes an R class for each AAR's own package (library code reads its own R), with the symbols of
   that AAR's R.txt and the values aapt gave them, compiled straight into target/classes.
"""
import os, re, shutil, subprocess, sys, zipfile

base = sys.argv[1]
framework = sys.argv[2]
target = os.path.join(base, 'target')
classes = os.path.join(target, 'classes')
aar_dir = os.path.join(target, 'aars')
res_out = os.path.join(target, 'aar-res')
gen_r = os.path.join(target, 'generated-sources', 'r')
lib_r = os.path.join(target, 'lib-r')
app_package = 'cn.lantarix.messenger'
# Packages the app's code imports R from.
extra_packages = ['androidx.appcompat']

for d in (res_out, gen_r, lib_r):
    shutil.rmtree(d, ignore_errors=True)
    os.makedirs(d)
os.makedirs(classes, exist_ok=True)


def rewrite(path, is_layout):
    with open(path, encoding='utf-8') as f:
        text = f.read()
    new = re.sub(r'<id name=', '<item type="id" name=', text)
    new = re.sub(r'(<item type="id" name="[^"]*")\s*/>', r'\1/>', new)
    new = re.sub(r'(<attr name="android:[^"]*")\s+format="[^"]*"', r'\1', new)
    new = re.sub(r'<attr format="[^"]*" (name="android:[^"]*")', r'<attr \1', new)
    new = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', new)
    new = re.sub(r'\s+android:lStar="[^"]*"', '', new)
    new = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', new)
    if is_layout:
        new = new.replace('"@id/', '"@+id/')
    if new != text:
        with open(path, 'w', encoding='utf-8') as f:
            f.write(new)


libraries = []  # (package, R.txt lines)
for name in sorted(os.listdir(aar_dir)):
    if not name.endswith('.aar'):
        continue
    stem = name[:-4]
    with zipfile.ZipFile(os.path.join(aar_dir, name)) as aar:
        names = aar.namelist()
        for entry in names:
            if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                jar_path = os.path.join(target, 'aar-jars', stem, entry)
                os.makedirs(os.path.dirname(jar_path), exist_ok=True)
                with open(jar_path, 'wb') as out:
                    out.write(aar.read(entry))
                with zipfile.ZipFile(jar_path) as jar:
                    for member in jar.namelist():
                        # Kotlin finds top-level functions through META-INF/*.kotlin_module
                        if (member.endswith('.class') and not member.startswith('META-INF/')) or \
                                member.endswith('.kotlin_module'):
                            jar.extract(member, classes)
        manifest = aar.read('AndroidManifest.xml').decode('utf-8')
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        r_txt = aar.read('R.txt').decode('utf-8').splitlines() if 'R.txt' in names else []
        libraries.append((package, r_txt))
        res_entries = [e for e in names if e.startswith('res/') and not e.endswith('/')]
        if res_entries:
            dest = os.path.join(res_out, stem)
            for entry in res_entries:
                aar.extract(entry, dest)
                if entry.endswith('.xml'):
                    rewrite(os.path.join(dest, entry), '/layout' in entry)

res_dirs = ['-S', os.path.join(base, 'src', 'main', 'res')]
for stem in sorted(os.listdir(res_out)):
    res_dirs += ['-S', os.path.join(res_out, stem, 'res')]

symbols_dir = os.path.join(target, 'r-symbols')
os.makedirs(symbols_dir, exist_ok=True)
subprocess.run(['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
                '-M', os.path.join(base, 'src', 'main', 'AndroidManifest.xml'), '-I', framework] + res_dirs +
               ['-J', gen_r, '--extra-packages', ':'.join(extra_packages),
                '--output-text-symbols', symbols_dir, '-F', os.path.join(target, 'resources.ap_')],
               check=True)

# Symbol table: (type, name) -> (java type, value)
table = {}
with open(os.path.join(symbols_dir, 'R.txt'), encoding='utf-8') as f:
    for line in f:
        parts = line.split(' ', 3)
        if len(parts) == 4:
            table[(parts[1], parts[2])] = (parts[0], parts[3].strip())

done = set(extra_packages) | {app_package}
sources = []
for package, r_txt in libraries:
    if package in done or not r_txt:
        continue
    done.add(package)
    by_type = {}
    for line in r_txt:
        parts = line.split(' ', 3)
        if len(parts) != 4:
            continue
        key = (parts[1], parts[2])
        if key not in table:
            # android:lStar is newer than the framework aapt links against and was dropped: its
            # index points at the library's own lStar attribute, which no resource sets.
            key = (parts[1], parts[2].replace('_android_lStar', '_lStar'))
        if key in table:
            java_type, value = table[key]
            by_type.setdefault(parts[1], []).append(f'    public static {java_type} {parts[2]} = {value};')
    body = ''.join(f'  public static final class {t} {{\n' + '\n'.join(fields) + '\n  }\n'
                   for t, fields in sorted(by_type.items()))
    path = os.path.join(lib_r, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w', encoding='utf-8') as f:
        f.write(f'package {package};\n\npublic final class R {{\n{body}}}\n')
    sources.append(path)

if sources:
    subprocess.run(['javac', '-nowarn', '-d', classes, '--release', '17'] + sources, check=True)
