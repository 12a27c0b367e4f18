#!/usr/bin/env python3
"""Build step between dependency resolution and compilation (run by Maven in generate-sources).

1. Puts the classes of every AAR (classes.jar and libs/*.jar) into target/classes, so that
   kotlinc, javac and surefire see them; META-INF/services files are appended, not overwritten.
2. Compiles src/main/res with each AAR's res through aapt v1 into target/app.ap_ and writes R.java
   for the app's package and every other R package that the code imports.
3. Moves the app's resource ids from package 0x7f (all aapt v1 writes) to 0x7e, the package byte
   of the ids in the code, in the packaged table, in every compiled XML and in R.java, and adds a
   library chunk that maps 0x7e to the app's package.
4. Copies every source root, less the files listed in tools/excluded-sources.txt, into one tree.
"""
import os
import re
import shutil
import struct
import subprocess
import sys
import zipfile

BASE, TARGET = sys.argv[1], sys.argv[2]
PACKAGE = "com.belrorel.express.awl"
SOURCE_ROOTS = ["src/main/java", "stubs"]
EXTRA_R_PACKAGES = ["app", "com.app"]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def unpack_aars():
    aars = os.path.join(TARGET, "aars")
    classes = os.path.join(TARGET, "classes")
    os.makedirs(classes, exist_ok=True)
    libs = []
    for name in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        if not name.endswith(".aar"):
            continue
        out = os.path.join(TARGET, "aar", name[:-4])
        stamp = os.path.join(out, ".done")
        with zipfile.ZipFile(os.path.join(aars, name)) as z:
            if not os.path.exists(stamp):
                shutil.rmtree(out, ignore_errors=True)
                z.extractall(out)
                open(stamp, "w").close()
        jars = [os.path.join(out, "classes.jar")]
        libdir = os.path.join(out, "libs")
        if os.path.isdir(libdir):
            jars += [os.path.join(libdir, j) for j in sorted(os.listdir(libdir)) if j.endswith(".jar")]
        for jar in jars:
            if os.path.exists(jar):
                extract_jar(jar, classes)
        libs.append(out)
    return libs


def extract_jar(jar, classes):
    with zipfile.ZipFile(jar) as z:
        for info in z.infolist():
            if info.is_dir():
                continue
            dest = os.path.join(classes, info.filename)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            data = z.read(info)
            if info.filename.startswith("META-INF/services/") and os.path.exists(dest):
                old = open(dest, "rb").read()
                if data not in old:
                    open(dest, "ab").write(b"\n" + data)
                continue
            with open(dest, "wb") as f:
                f.write(data)


def library_res(libs):
    """Each AAR's res, copied with what aapt v1 rejects rewritten."""
    dirs, packages = [], []
    for lib in libs:
        res = os.path.join(lib, "res")
        rtxt = os.path.join(lib, "R.txt")
        manifest = os.path.join(lib, "AndroidManifest.xml")
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0 and os.path.exists(manifest):
            m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
            if m:
                packages.append(m.group(1))
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        fixed = lib + "-res"
        if not os.path.exists(fixed + ".done"):
            shutil.rmtree(fixed, ignore_errors=True)
            shutil.copytree(res, fixed)
            for d in os.listdir(fixed):
                if not d.startswith("values"):
                    continue
                for f in os.listdir(os.path.join(fixed, d)):
                    p = os.path.join(fixed, d, f)
                    text = open(p, encoding="utf-8").read()
                    new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                    new = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', new)
                    # aapt v1 rejects a format on a framework attribute inside declare-styleable
                    new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
                    if new != text:
                        open(p, "w", encoding="utf-8").write(new)
            open(fixed + ".done", "w").close()
        dirs.append(fixed)
    return dirs, packages


def lstar_package():
    """Debian's framework-res is API 29; androidx.core uses android:lStar (API 31)."""
    out = os.path.join(TARGET, "lstar")
    apk = os.path.join(out, "lstar.apk")
    if os.path.exists(apk):
        return apk
    os.makedirs(os.path.join(out, "res", "values"), exist_ok=True)
    with open(os.path.join(out, "AndroidManifest.xml"), "w") as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    with open(os.path.join(out, "res", "values", "attrs.xml"), "w") as f:
        f.write('<resources>\n  <attr name="lStar" format="float"/>\n'
                '  <public type="attr" name="lStar" id="0x01010647"/>\n</resources>\n')
    subprocess.run(["aapt", "package", "-f", "-x", "-M", os.path.join(out, "AndroidManifest.xml"),
                    "-S", os.path.join(out, "res"), "-I", FRAMEWORK, "-F", apk],
                   check=True, stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    return apk


def run_aapt(res_dirs, packages, gen):
    ap = os.path.join(TARGET, "app.ap_")
    extra = sorted(set(packages + EXTRA_R_PACKAGES) - {PACKAGE})
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
           "-M", os.path.join(BASE, "src/main/AndroidManifest.xml"),
           "-I", FRAMEWORK, "-I", lstar_package(),
           "-S", os.path.join(BASE, "src/main/res")]
    if os.path.isdir(os.path.join(BASE, "src/main/assets")):
        cmd += ["-A", os.path.join(BASE, "src/main/assets")]
    for d in res_dirs:
        cmd += ["-S", d]
    cmd += ["--extra-packages", ":".join(extra), "-F", ap, "-J", gen]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("aapt failed")
    return ap


# ---- 0x7f -> 0x7e in the compiled resources -------------------------------------------------

def fix_id(v):
    return (v & 0x00FFFFFF) | 0x7E000000 if (v >> 24) == 0x7F else v


REF_TYPES = (0x01, 0x02, 0x07, 0x08)


def fix_value(buf, off):
    """Res_value at off: size(2) res0(1) dataType(1) data(4)."""
    if buf[off + 3] in REF_TYPES:
        (data,) = struct.unpack_from("<I", buf, off + 4)
        struct.pack_into("<I", buf, off + 4, fix_id(data))


def fix_table(data):
    buf = bytearray(data)
    _, header_size, _ = struct.unpack_from("<HHI", buf, 0)
    off = header_size
    while off < len(buf):
        ctype, hsize, size = struct.unpack_from("<HHI", buf, off)
        if ctype == 0x0200:  # package
            pid = struct.unpack_from("<I", buf, off + 8)[0]
            if pid == 0x7F:
                struct.pack_into("<I", buf, off + 8, 0x7E)
            fix_package(buf, off, hsize, size)
            # library chunk: 0x7e -> the app's package name
            name = PACKAGE.encode("utf-16-le").ljust(256, b"\0")
            lib = struct.pack("<HHII", 0x0203, 12, 12 + 260, 1) + struct.pack("<I", 0x7E) + name
            buf[off + size:off + size] = lib
            struct.pack_into("<I", buf, off + 4, size + len(lib))
            size += len(lib)
        off += size
    struct.pack_into("<I", buf, 4, len(buf))
    return bytes(buf)


def fix_package(buf, pkg_off, pkg_hsize, pkg_size):
    off = pkg_off + pkg_hsize
    end = pkg_off + pkg_size
    while off < end:
        ctype, hsize, size = struct.unpack_from("<HHI", buf, off)
        if ctype == 0x0201:  # type
            flags = buf[off + 9]
            count, entries_start = struct.unpack_from("<II", buf, off + 12)
            sparse = flags & 0x01
            for i in range(count):
                if sparse:
                    raise SystemExit("sparse resource types are not expected from aapt v1")
                (eoff,) = struct.unpack_from("<I", buf, off + hsize + 4 * i)
                if eoff == 0xFFFFFFFF:
                    continue
                e = off + entries_start + eoff
                esize, eflags = struct.unpack_from("<HH", buf, e)
                if eflags & 0x0001:  # complex: parent, count, maps
                    parent, n = struct.unpack_from("<II", buf, e + 8)
                    struct.pack_into("<I", buf, e + 8, fix_id(parent))
                    m = e + esize
                    for _ in range(n):
                        (key,) = struct.unpack_from("<I", buf, m)
                        struct.pack_into("<I", buf, m, fix_id(key))
                        fix_value(buf, m + 4)
                        m += 12
                else:
                    fix_value(buf, e + esize)
        off += size


def fix_xml(data):
    buf = bytearray(data)
    if len(buf) < 8 or struct.unpack_from("<H", buf, 0)[0] != 0x0003:
        return data
    _, header_size, _ = struct.unpack_from("<HHI", buf, 0)
    off = header_size
    while off < len(buf):
        ctype, hsize, size = struct.unpack_from("<HHI", buf, off)
        if ctype == 0x0180:  # resource map
            for p in range(off + hsize, off + size, 4):
                struct.pack_into("<I", buf, p, fix_id(struct.unpack_from("<I", buf, p)[0]))
        elif ctype == 0x0102:  # start element
            ext = off + hsize
            astart, asize, acount = struct.unpack_from("<HHH", buf, ext + 8)
            for i in range(acount):
                a = ext + astart + i * asize
                fix_value(buf, a + 12)
        off += size
    return bytes(buf)


def rewrite_apk(ap):
    tmp = ap + ".tmp"
    with zipfile.ZipFile(ap) as src, zipfile.ZipFile(tmp, "w") as dst:
        for info in src.infolist():
            data = src.read(info)
            if info.filename == "resources.arsc":
                data = fix_table(data)
                dst.writestr(info.filename, data, compress_type=zipfile.ZIP_STORED)
                continue
            if info.filename.endswith(".xml"):
                data = fix_xml(data)
            dst.writestr(info, data)
    os.replace(tmp, ap)


def rewrite_r(gen):
    for root, _, files in os.walk(gen):
        for f in files:
            if f == "R.java":
                p = os.path.join(root, f)
                text = open(p, encoding="utf-8").read()
                open(p, "w", encoding="utf-8").write(re.sub(r"0x7f([0-9a-fA-F]{6})", r"0x7e\1", text))


# ---- sources --------------------------------------------------------------------------------

def copy_sources(dest):
    excluded = set()
    listing = os.path.join(BASE, "tools", "excluded-sources.txt")
    for line in open(listing, encoding="utf-8"):
        line = line.split("#", 1)[0].strip()
        if line:
            excluded.add(line)
    shutil.rmtree(dest, ignore_errors=True)
    os.makedirs(dest)
    seen = {}
    for root in SOURCE_ROOTS:
        top = os.path.join(BASE, root)
        if not os.path.isdir(top):
            continue
        for d, _, files in os.walk(top):
            for f in files:
                if not f.endswith((".kt", ".java")):
                    continue
                full = os.path.join(d, f)
                rel = os.path.relpath(full, BASE)
                if rel in excluded:
                    continue
                inner = os.path.relpath(full, top)
                if inner in seen:
                    sys.exit(f"{rel} and {seen[inner]} have the same path: leave one out")
                seen[inner] = rel
                out = os.path.join(dest, inner)
                os.makedirs(os.path.dirname(out), exist_ok=True)
                shutil.copyfile(full, out)
    missing = [e for e in excluded if not os.path.exists(os.path.join(BASE, e))]
    if missing:
        sys.exit("tools/excluded-sources.txt names files that do not exist: " + ", ".join(missing))


def main():
    libs = unpack_aars()
    sources = os.path.join(TARGET, "sources")
    copy_sources(sources)
    res_dirs, packages = library_res(libs)
    ap = run_aapt(res_dirs, packages, sources)
    rewrite_r(sources)
    rewrite_apk(ap)


if __name__ == "__main__":
    main()
