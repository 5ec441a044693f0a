#!/usr/bin/env bash
# The Android half of the build, run by Maven in generate-sources (pom.xml):
#  1. unpacks each AAR that Maven copied to target/aars (classes into target/classes, res/ for aapt);
#     test-scope AARs (target/aars-test) go to target/test-classes;
#  2. links src/main/res with the AARs' res/ against Debian's framework-res.apk into R classes
#     (the app's, each library's, and the packages the code names) and target/resources.ap_ for Robolectric;
#  3. stages the sources named in build/sources.list (and in $3, e.g. stubs-objectbox/ on Arm) into target/staging/java.
set -euo pipefail
cd "$(dirname "$0")/.."
ROOT=$(pwd)
T=${1:-$ROOT/target}
LIST=${2:-$ROOT/build/sources.list}
EXTRA_SOURCES=${3:-}  # entries staged after the list, space-separated (pom property extra.sources)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/staging"

unpack() { # $1 = aar file, $2 = class output
  local aar=$1 out=$2 n d  # $3 non-empty: drop the Kotlin module files (they crash kotlinc 1.7 in tests)
  n=$(basename "$aar" .aar); d=$T/aar/$n
  if [ ! -f "$d/.done" ] || [ "$aar" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    # aapt v1 wants ids declared as <item type="id">
    if [ -d "$d/res" ]; then
      # and no format on a framework attr that a styleable names (constraintlayout)
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' {} +
    fi
    touch "$d/.done"
  fi
  if [ ! -f "$d/.unpacked" ] || [ ! -d "$out" ] || [ "$out" -nt "$d/.unpacked" ]; then
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$out"; fi
    done
    rm -f "$out"/META-INF/MANIFEST.MF
    if [ -n "$3" ]; then rm -f "$out"/META-INF/*.kotlin_module; fi
    touch "$d/.unpacked"
  fi
}

# 1. AARs
RES_DIRS=(); PACKAGES=(com.ralrivo.zl.framwork com.lihang com.othershe.dutil com.wkq.file com.lzf.easyfloat)
for aar in "$T"/aars/*.aar; do
  unpack "$aar" "$T/classes" ''
  d=$T/aar/$(basename "$aar" .aar)
  if [ -s "$d/R.txt" ]; then
    PACKAGES+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
  if [ -d "$d/res" ]; then
    case "$(basename "$aar")" in material-*) RES_DIRS=("$d/res" "${RES_DIRS[@]}");; *) RES_DIRS+=("$d/res");; esac
  fi
done
for aar in "$T"/aars-test/*.aar; do [ -f "$aar" ] && unpack "$aar" "$T/test-classes" drop-kotlin-modules; done

# 2. resources
ARGS=(-S "$ROOT/src/main/res")
for r in "${RES_DIRS[@]}"; do ARGS+=(-S "$r"); done
[ -d "$ROOT/build/res-fixes" ] && ARGS+=(-S "$ROOT/build/res-fixes")
[ -d "$ROOT/src/main/assets" ] && ARGS+=(-A "$ROOT/src/main/assets")
EXTRA=$(printf '%s\n' "${PACKAGES[@]}" | grep -vx com.mivelio.maoyou | sort -u | paste -sd:)
rm -rf "$T/r-src.new"; mkdir -p "$T/r-src.new"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$ROOT/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" "${ARGS[@]}" -J "$T/r-src.new" --extra-packages "$EXTRA" -F "$T/resources.ap_"
SUM=$(find "$T/r-src.new" -name R.java | sort | xargs cat | md5sum | cut -d' ' -f1)
if [ "$(cat "$T/r-classes.sum" 2>/dev/null)" != "$SUM" ] || [ ! -f "$T/classes/com/mivelio/maoyou/R.class" ]; then
  rm -rf "$T/r-src" "$T/r-classes"; mv "$T/r-src.new" "$T/r-src"; mkdir -p "$T/r-classes"
  find "$T/r-src" -name R.java > "$T/r-sources.txt"
  javac -nowarn -encoding UTF-8 --release 8 -d "$T/r-classes" @"$T/r-sources.txt" 2>&1 | grep -v '^warning\|^Note\|^[0-9]* warning' || true
  cp -r "$T/r-classes/." "$T/classes/"
  echo "$SUM" > "$T/r-classes.sum"
  rm -rf "$T/maven-status"  # javac inlines R's constants: new ids mean the Java sources compile again
fi
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_merged_assets=$ROOT/src/main/assets
android_resource_apk=$T/resources.ap_
android_custom_package=com.mivelio.maoyou
PROPS

# 3. sources
rm -rf "$T/staging/java"; mkdir -p "$T/staging/java"
{ grep -v '^\s*#' "$LIST"; printf '%s\n' $EXTRA_SOURCES; } | grep -v '^\s*$' | while read -r entry; do
  case "$entry" in
    '!'*) entry=${entry#!}; rel=${entry#src/main/java/}; rm -rf "$T/staging/java/${rel#stubs/}"; continue ;;
    src/main/java/*) base=src/main/java ;;
    stubs/*) base=stubs ;;
    stubs-objectbox/*) base=stubs-objectbox ;;
    *) echo "build/sources.list: $entry is not under src/main/java, stubs or stubs-objectbox" >&2; exit 1 ;;
  esac
  rel=${entry#"$base"}; rel=${rel#/}; rel=${rel%/}
  if [ -z "$rel" ]; then cp -rp "$base/." "$T/staging/java/"; else (cd "$base" && cp -rp --parents "$rel" "$T/staging/java/"); fi
done
