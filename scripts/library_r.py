#!/usr/bin/env python3
"""Writes each Android archive's R class with only the names its R.txt lists, their values taken from the app's
R (aapt's --extra-packages would give every library the app's whole R, hundreds of megabytes of source).
A styleable index that the app's R lacks (android:lStar, dropped for Debian's aapt) keeps the archive's own value.
Arguments: the app's R.java, the folder of unpacked archives, the output source folder."""
import os, re, sys

app_r, archives, out = sys.argv[1:4]
values = {}
kind = None
text = open(app_r, encoding='utf-8').read()
for match in re.finditer(r'public static final class (\w+) \{|public static final int(\[\])? (\w+)\s*=\s*([^;]+);', text):
    if match.group(1):
        kind = match.group(1)
    else:
        values[(kind, match.group(3))] = (match.group(2) or '', ' '.join(match.group(4).split()))

for name in sorted(os.listdir(archives)):
    folder = os.path.join(archives, name)
    symbols, manifest = os.path.join(folder, 'R.txt'), os.path.join(folder, 'AndroidManifest.xml')
    if not os.path.exists(symbols) or not os.path.exists(manifest) or os.path.getsize(symbols) == 0:
        continue
    package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
    classes = {}
    for line in open(symbols, encoding='utf-8'):
        parts = line.split(None, 3)
        if len(parts) < 4:
            continue
        kind, field = parts[1], parts[2]
        array, value = values.get((kind, field), (None, None))
        if value is None:
            if parts[0] != 'int' or kind != 'styleable':
                continue
            array, value = '', parts[3].strip()
        classes.setdefault(kind, []).append(f'        public static final int{array} {field} = {value};')
    path = os.path.join(out, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w', encoding='utf-8') as source:
        source.write(f'package {package};\n\npublic final class R {{\n')
        for kind, fields in classes.items():
            source.write(f'    public static final class {kind} {{\n' + '\n'.join(fields) + '\n    }\n')
        source.write('}\n')
