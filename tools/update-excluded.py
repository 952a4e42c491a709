#!/usr/bin/env python3
"""Rewrites tools/excluded-sources.txt: the files of src/main/java that don't compile yet.

Compiles every file of src/main/java (with stubs/ and the generated R) and leaves out each file that
has an error, again and again until the rest compiles; each line of the list names a file and its
first error. Run `mvn -B generate-sources` once first (it makes the R and target/classpath.txt).
"""
import os
import re
import subprocess
import sys
import tempfile

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
src = os.path.join(base, "src/main/java")
target = os.path.join(base, "target")


def java_files(root):
    found = []
    for folder, _, names in os.walk(root):
        found += [os.path.join(folder, n) for n in names if n.endswith(".java")]
    return sorted(found)


def main():
    classpath = open(os.path.join(target, "classpath.txt")).read().strip()
    fixed = java_files(os.path.join(target, "generated-sources/r"))
    if "--no-stubs" not in sys.argv:
        for stub in ("stubs/sdk", "stubs/server/java"):
            fixed += java_files(os.path.join(base, stub))
    candidates = {os.path.relpath(p, src) for p in java_files(src)}
    reasons = {}
    error = re.compile(r"^(/[^:]+\.java):\d+: error: (.*)$")
    while True:
        with tempfile.TemporaryDirectory() as out, tempfile.NamedTemporaryFile("w", suffix=".txt") as args:
            args.write("\n".join(fixed + [os.path.join(src, c) for c in sorted(candidates)]))
            args.flush()
            run = subprocess.run(["javac", "-J-Xmx8g", "-nowarn", "-encoding", "UTF-8", "-proc:none",
                                  "-Xmaxerrs", "1000000", "-XDshould-stop.ifError=FLOW", "-d", out,
                                  "-cp", classpath, "@" + args.name],
                                 capture_output=True, text=True)
        failing = {}
        for line in run.stdout.splitlines() + run.stderr.splitlines():
            m = error.match(line)
            if m:
                failing.setdefault(m.group(1), m.group(2))
        outside = [p for p in failing if not p.startswith(src + "/")]
        if outside:
            sys.exit("errors outside src/main/java: " + ", ".join(sorted(outside)[:10]))
        if not failing:
            if run.returncode != 0:
                sys.exit(run.stdout[-3000:] + run.stderr[-3000:])
            break
        for path, message in failing.items():
            rel = os.path.relpath(path, src)
            candidates.discard(rel)
            reasons.setdefault(rel, message)
        print(f"{len(failing)} files left out, {len(candidates)} remain", flush=True)
    everything = {os.path.relpath(p, src) for p in java_files(src)}
    with open(os.path.join(base, "tools/excluded-sources.txt"), "w") as listing:
        listing.write("# Files of src/main/java still out of the build, each with its first compile error\n"
                      "# (made by tools/update-excluded.py)\n")
        for rel in sorted(everything - candidates):
            listing.write(f"{rel}\t{reasons.get(rel, 'depends on a file left out')}\n")
    print(f"{len(candidates)} files in the build, {len(everything - candidates)} out")


if __name__ == "__main__":
    main()
