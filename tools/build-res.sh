#!/usr/bin/env bash
# The resource step of the Maven build (generate-sources):
#  1. unpacks the AARs that maven-dependency-plugin copied to target/aar, puts their classes into
#     target/classes (Maven puts no .aar on a class path) and makes their res readable by aapt 10;
#  2. runs Debian's aapt over src/main/res and the AARs' res, making R for com.hongyuan.news and for
#     every other R package the code imports, and the resources apk Robolectric reads;
#  builds the stand-in for SignManager's native library;
#  3. copies the sources that are in the build (src/main/java less tools/excluded-sources.txt) to
#     target/app-sources, the compiler's source root.
set -euo pipefail
base=${1:-$(cd "$(dirname "$0")/.." && pwd)}
target=$base/target
framework=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$framework" ]; then
  echo "build-res: needs Debian's aapt and framework-res: apt-get install -y aapt android-framework-res" >&2
  exit 1
fi

# 1. AARs
rm -rf "$target/aar-x"
mkdir -p "$target/aar-x" "$target/classes"
res_args=()
packages=()
for aar in "$target"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  d=$target/aar-x/$name
  unzip -q -o "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && { unzip -q -o "$d/classes.jar" -d "$target/classes" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]; }
  for jar in "$d"/libs/*.jar; do
    [ -f "$jar" ] && { unzip -q -o "$jar" -d "$target/classes" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]; }
  done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt 10 reads resources written for aapt2 after three fixes
    { grep -rlE '<id name=' "$d/res" || true; } | xargs -r sed -i -E 's#<id name="([^"]+)"\s*/>#<item name="\1" type="id"/>#g'
    { grep -rlE 'name="android:' "$d/res" || true; } | xargs -r sed -i -E \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"\s*/>#<attr name="\1"/>#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"\s*/>#<attr name="\1"/>#g'
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$d/res")
    [ -n "$pkg" ] && packages+=("$pkg")
  elif [ -f "$d/R.txt" ] && [ -s "$d/R.txt" ] && [ -n "$pkg" ]; then
    packages+=("$pkg")
  fi
done

# the class path for javac outside Maven (tools/check-compile.sh)
{ cat "$target/jars.txt"; for d in "$target"/aar-x/*; do
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do if [ -f "$jar" ]; then printf ':%s' "$jar"; fi; done
  done; } | tr -d '\n' > "$target/classpath.txt"

# 2. aapt
# R packages the code imports beside the app's own
packages+=(butterknife app.lib.core lib.video.core com.umeng.umzid cn.pelnevik.lib.mediapick cn.pelnevik.www.covermedia)
extra=$(printf '%s\n' "${packages[@]}" | grep -vx 'com.hongyuan.news' | sort -u | paste -sd: -)
gen=$target/generated-sources/r
rm -rf "$gen" "$target/res"
mkdir -p "$gen" "$target/res" "$target/assets-empty"
assets=$base/src/main/assets
[ -d "$assets" ] || assets=$target/assets-empty
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" "${res_args[@]}" -A "$assets" \
  -J "$gen" --extra-packages "$extra" \
  --output-text-symbols "$target/res" -F "$target/res/resources.ap_"
# javadoc makes the R files several times larger
find "$gen" -name R.java -exec python3 -c '
import re, sys
for path in sys.argv[1:]:
    src = open(path, encoding="utf-8").read()
    open(path, "w", encoding="utf-8").write(re.sub(r"/\*.*?\*/\s*", "", src, flags=re.S))
' {} +
# cn.pelnevik.www.covermedia has its own R$color class in the tree
covermedia=$gen/cn/pelnevik/www/covermedia/R.java
python3 - "$covermedia" <<'EOF'
import re, sys
path = sys.argv[1]
src = open(path, encoding="utf-8").read()
start = src.index("    public static final class color {")
end = src.index("\n    }\n", start) + len("\n    }\n")
open(path, "w", encoding="utf-8").write(src[:start] + src[end:])
EOF
# the media picker's ButterKnife ids come from R2
mediapick=$gen/cn/pelnevik/lib/mediapick
sed 's/public final class R {/public final class R2 {/' "$mediapick/R.java" > "$mediapick/R2.java"
rm "$mediapick/R.java"

# Robolectric reads the binary resources
config=$target/generated-test-resources/robolectric/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$assets
android_resource_apk=$target/res/resources.ap_
android_custom_package=com.hongyuan.news
EOF

# the stand-in for SignManager's native library (stubs/native), on the tests' java.library.path
mkdir -p "$target/native"
java_home=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
gcc -shared -fPIC -O2 -I"$java_home/include" -I"$java_home/include/linux" \
  -o "$target/native/libwtf.so" "$base/stubs/native/wtf.c"

# 3. the sources in the build
rm -rf "$target/app-sources"
mkdir -p "$target/app-sources"
(cd "$base/src/main/java" && find . -name '*.java' | sed 's#^\./##' | sort \
  | grep -vxF -f <(grep -v '^#' "$base/tools/excluded-sources.txt" | cut -f1 | sed '/^$/d'; echo '-') \
  | tar -cf - -T - | tar -xf - -C "$target/app-sources")
echo "build-res: $(find "$target/app-sources" -name '*.java' | wc -l) source files in the build"
