"""Copies each unpacked AAR's res/ into a form Debian's aapt (v1) links: see the README's build notes."""
import os, re, shutil, sys

src_root, dst_root = sys.argv[1], sys.argv[2]


def api_level(folder):
    m = re.search(r'-v(\d+)$', folder)
    return int(m.group(1)) if m else 0


def expand_macros(text, macros):
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    return re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], text)


def fix_values(text):
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
    text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                  r'<item type="dimen" name="\1" format="fraction">\2</item>', text)

    def dedupe(m):
        seen, out = set(), []
        for part in re.split(r'(?=<attr )', m.group(2)):
            key = re.match(r'<attr name="([^"]+)"', part)
            if key:
                if key.group(1) in seen:
                    # drop this attr up to its own end
                    part = re.sub(r'^<attr [^>]*/>', '', part, count=1) if re.match(r'<attr [^>]*/>', part) \
                        else re.sub(r'^<attr .*?</attr>', '', part, count=1, flags=re.S)
                seen.add(key.group(1))
            out.append(part)
        return m.group(1) + ''.join(out) + m.group(3)
    text = re.sub(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', dedupe, text, flags=re.S)
    return text


for aar in sorted(os.listdir(src_root)):
    res = os.path.join(src_root, aar, 'res')
    if not os.path.isdir(res) or not os.listdir(res):
        continue
    macros = {}
    for folder in os.listdir(res):
        if folder.startswith('values'):
            for name in os.listdir(os.path.join(res, folder)):
                text = open(os.path.join(res, folder, name), encoding='utf-8').read()
                macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    for folder in os.listdir(res):
        if api_level(folder) >= 30:
            continue
        for name in os.listdir(os.path.join(res, folder)):
            src = os.path.join(res, folder, name)
            dst = os.path.join(dst_root, aar, folder, name)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            if not name.endswith('.xml'):
                shutil.copyfile(src, dst)
                continue
            text = expand_macros(open(src, encoding='utf-8').read(), macros)
            if folder.startswith('values'):
                text = fix_values(text)
            else:
                text = re.sub(r'\s*android:lStar="[^"]*"', '', text)
                text = text.replace('"@id/', '"@+id/')
            open(dst, 'w', encoding='utf-8').write(text)
