#!/usr/bin/env python3
"""Keeps tools/left-out.txt closed: compiles, moves each file that fails into the list, and repeats.

  python3 tools/leftout.py [--build-dir DIR] [--try all | --try PATH ...]

--try all tries every file again but those marked "# kept out" (another copy of them is built); --try PATH tries only those files.
Each file that still fails is written back with the first error it gave. Paths are relative to src/main/java.
"""
import argparse, os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, "tools", "left-out.txt")


def read_list():
    out = {}
    if os.path.exists(LIST):
        for line in open(LIST, encoding="utf-8"):
            path, _, why = line.rstrip("\n").partition("\t")
            path = path.split("#")[0].strip()
            if path:
                out[path] = why.strip() or "# fails to compile"
    return out


def write_list(entries):
    with open(LIST, "w", encoding="utf-8") as f:
        for path in sorted(entries):
            f.write(f"{path}\t{entries[path]}\n")


def close_over_users(entries):
    """Leaves out, with the file it needs, each file that names a class of a left-out file (saves compile rounds)."""
    src = os.path.join(ROOT, "src", "main", "java")
    files = {}
    for d, _, names in os.walk(src):
        for n in names:
            if n.endswith((".java", ".kt")):
                rel = os.path.relpath(os.path.join(d, n), src)
                text = open(os.path.join(d, n), encoding="utf-8", errors="replace").read()
                files[rel] = re.sub(r"/\*.*?\*/|//[^\n]*", "", text, flags=re.S)
    changed = True
    while changed:
        changed = False
        gone = {}
        for rel in entries:
            if rel in files and not entries[rel].startswith("# kept out"):
                pkg, name = os.path.dirname(rel).replace("/", "."), os.path.splitext(os.path.basename(rel))[0]
                gone[rel] = (pkg, name)
        for rel, text in files.items():
            if rel in entries:
                continue
            own_pkg = os.path.dirname(rel).replace("/", ".")
            for dep, (pkg, name) in gone.items():
                if (re.search(r"\bimport\s+" + re.escape(pkg + "." + name) + r"\b", text)
                        or re.search(re.escape(pkg + "." + name) + r"\b", text)
                        or (pkg == own_pkg and re.search(r"\b" + re.escape(name) + r"\b", text))):
                    entries[rel] = f"# needs {dep}"
                    changed = True
                    break


def compile_once(build_dir):
    # no class compiled in an earlier round may stand in for a source that is now left out
    subprocess.run(["rm", "-rf", os.path.join(build_dir, "classes")])
    cmd = ["mvn", "-B", "-q", f"-Dbuild.dir={build_dir}", "compile"]
    run = subprocess.run(cmd, cwd=ROOT, capture_output=True, text=True)
    text = run.stdout + run.stderr
    staged = os.path.join(build_dir, "staged-src") + "/"
    errors = {}
    for line in text.splitlines():
        m = (re.search(r"(?:file://)?(" + re.escape(staged) + r"[^:\s]+\.(?:kt|java))(?::\[?(\d+)[,:](\d+)\]?)?\s*(.*)", line))
        if m and ("ERROR" in line or line.startswith("e:")):
            rel = m.group(1)[len(staged):]
            errors.setdefault(rel, f"# line {m.group(2)}: {m.group(4).strip()[:160]}")
    return run.returncode, errors, text


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument("--build-dir", default=os.path.join(ROOT, "target"))
    ap.add_argument("--try", dest="tries", nargs="+", default=[])
    args = ap.parse_args()
    entries = read_list()
    if args.tries == ["all"]:
        # a file kept out on purpose (another copy of it is built) is never tried again
        entries = {p: why for p, why in entries.items() if why.startswith("# kept out")}
    else:
        for p in args.tries:
            entries.pop(p, None)
    for rnd in range(1, 40):
        write_list(entries)
        rc, errors, text = compile_once(os.path.abspath(args.build_dir))
        if rc == 0:
            print(f"round {rnd}: compiles; {len(entries)} files left out")
            return 0
        if not errors:
            sys.stdout.write(text[-4000:])
            print(f"round {rnd}: build failed with no file to blame")
            return 1
        entries.update(errors)
        before = len(entries)
        close_over_users(entries)
        print(f"round {rnd}: {len(errors)} more files left out, {len(entries) - before} more that use them")
    return 1


if __name__ == "__main__":
    sys.exit(main())
