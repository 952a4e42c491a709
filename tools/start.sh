#!/usr/bin/env bash
# Starts the program: the backend replacement (stubs/server) on loopback, then the app under
# Robolectric from its Application and launcher activity (src/test/java/host/AppHost), which prints
# what each screen shows. Usage: tools/start.sh [port]
set -euo pipefail
cd "$(dirname "$0")/.."
port=${1:-18080}
mvn -B -q test-compile
java -cp target/classes backend.BackendServer "$port" stubs/server/data.json &
server=$!
trap 'kill $server 2>/dev/null' EXIT
sleep 1
url="http://127.0.0.1:$port/"
mvn -B -q surefire:test -Dtest=AppHost -Dsurefire.failIfNoSpecifiedTests=false \
  -Dapi.baseUrl="$url" -Dstats.baseUrl="$url" -Dstats2.baseUrl="$url" -Dupload.baseUrl="${url}qiniu/"
