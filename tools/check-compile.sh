#!/usr/bin/env bash
# Compiles the given files against the whole tree (src/main/java, stubs/, the generated R) and the
# build's class path, for a developer's quick check. Run `mvn -B generate-sources` once first.
base=$(cd "$(dirname "$0")/.." && pwd)
out=$(mktemp -d); cd "$out"
javac -nowarn -Xmaxerrs 100000 -XDshould-stop.ifError=FLOW -encoding UTF-8 -proc:none -d "$out" \
  -cp "$(cat "$base/target/classpath.txt")" \
  -sourcepath "$base/src/main/java:$base/stubs/sdk:$base/stubs/server/java:$base/target/generated-sources/r" "$@"
rc=$?
rm -rf "$out"
exit $rc
