#!/usr/bin/env python3
"""Keeps tools/left-out.txt closed: compiles, moves each file that fails into the list, and repeats.

  python3 tools/leftout.py [--build-dir DIR] [--try all | --try PATH ...]

--try all starts from an empty list (every file tried again); --try PATH tries only those files.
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


def compile_once(build_dir):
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
        entries = {}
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
        print(f"round {rnd}: {len(errors)} more files left out")
        entries.update(errors)
    return 1


if __name__ == "__main__":
    sys.exit(main())
