#!/bin/sh
# Explode AARs fetched by maven-dependency-plugin and run aapt (v1) over app + AAR resources.
# Usage: android-res.sh <basedir> <build-dir>
set -eu
BASE=$1
OUT=$2
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
[ -f "$FRAMEWORK" ] || { echo "missing $FRAMEWORK: apt-get install -y aapt android-framework-res" >&2; exit 1; }
command -v aapt >/dev/null || { echo "missing aapt: apt-get install -y aapt android-framework-res" >&2; exit 1; }

mkdir -p "$OUT/classes" "$OUT/test-classes" "$OUT/generated-sources/r"

explode() { # $1 = dir holding *.aar, $2 = class output dir
  [ -d "$1" ] || return 0
  for a in "$1"/*.aar; do
    [ -e "$a" ] || continue
    d=${a%.aar}
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$a" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$2"
    for j in "$d"/libs/*.jar; do [ -e "$j" ] && unzip -qo "$j" -d "$2"; done
  done
  return 0
}
explode "$OUT/aar" "$OUT/classes"
explode "$OUT/test-aar" "$OUT/test-classes"

# -S app res first (highest priority), then every AAR's res; R for every AAR package that has
# resources, and for the app's other R packages
RES="-S $BASE/src/main/res"
PKGS="com.melvetix.common:com.belvalin.android.library.basic"
for d in "$OUT"/aar/*/; do
  [ -d "$d" ] || continue
  hasres=
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES="$RES -S ${d%/}/res"; hasres=1
  fi
  if [ -n "$hasres" ] || [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    case ":$PKGS:" in *":$p:"*) ;; *) PKGS="$PKGS:$p";; esac
  fi
done

rm -rf "$OUT/generated-sources/r"; mkdir -p "$OUT/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" $RES -A "$BASE/src/main/assets" \
  -I "$FRAMEWORK" \
  --extra-packages "$PKGS" \
  -J "$OUT/generated-sources/r" \
  -F "$OUT/resources.ap_"
