#!/usr/bin/env python3
"""Rewrites the unpacked archives' resources (written for aapt2) into the forms that Debian's aapt tools (aapt2 2.19) read:
<id name=x/> becomes <item type="id" name=x/>, material's <macro>s are put in place where they are named,
an attribute named twice in one declare-styleable is kept once (an android one without a format),
a fraction <dimen> becomes an <item type="dimen">, a layout may name an id before the view that declares it, and android:lStar and the folders for
API 30 and later (Debian's framework-res is API 29's) are dropped."""
import os, re, shutil, sys

root = sys.argv[1]
for d, dirs, _ in os.walk(root):
    for sub in list(dirs):
        level = re.search(r'-v(\d+)$', sub)
        if level and int(level.group(1)) > 29:
            shutil.rmtree(os.path.join(d, sub))
            dirs.remove(sub)
files = [os.path.join(d, f) for d, _, fs in os.walk(root) for f in fs if f.endswith('.xml')]
macros = {}
for path in files:
    text = open(path, encoding='utf-8').read()
    for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
        macros[name] = value.strip()

def fix_styleable(match):
    seen, out = set(), []
    for line in match.group(0).split('\n'):
        attr = re.search(r'<attr\b[^>]*\bname="([^"]+)"', line)
        if attr and line.rstrip().endswith('/>'):
            if attr.group(1) in seen:
                continue
            seen.add(attr.group(1))
        out.append(line)
    text = '\n'.join(out)
    return re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)

for path in files:
    text = open(path, encoding='utf-8').read()
    new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', new)
    for _ in range(3):
        new = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), new)
    new = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', fix_styleable, new, flags=re.S)
    new = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', new)
    new = '\n'.join(line for line in new.split('\n') if 'android:lStar' not in line)
    if os.path.basename(os.path.dirname(path)).startswith(('layout', 'xml')):
        new = new.replace('"@id/', '"@+id/')
    if new != text:
        open(path, 'w', encoding='utf-8').write(new)
