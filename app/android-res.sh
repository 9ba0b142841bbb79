#!/usr/bin/env bash
# Android build steps for Maven, run by exec-maven-plugin in generate-sources from a module's
# directory. Needs rsync, unzip, perl and Debian's aapt. The AAR lists are written by
# maven-dependency-plugin:build-classpath (target/aars-main.txt: runtime scope; aars-test.txt: test).
#
#   android-res.sh classes               (module android-libs)
#       classes.jar and libs/*.jar of every runtime AAR -> target/classes (so the module's jar
#       carries the AAR classes to the app: kotlinc, kapt, javac and surefire all see them)
#   android-res.sh sources               (module app)
#       the compiled set: the files of src/main/java that the rsync filter rules of sources/*.filter
#       let in (the files in name order, first match wins; all else stays out) -> target/src-main
#   android-res.sh res PKG [PKG2:PKG3]   (module app)
#       classes of test-only AARs -> target/test-classes; aapt over the app's and all AARs'
#       resources -> target/resources.ap_ and R.java with the same ids for PKG, PKG2.. and
#       every AAR package; com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
T=target; A=$T/aar; SRC=../src/main
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

classes() { # $1 = AAR, $2 = destination directory
  local d=$A/$(basename "$1" .aar)
  mkdir -p "$d" && unzip -qo "$1" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
  rm -rf "$2/META-INF/MANIFEST.MF" "$2/META-INF/versions" "$2/module-info.class"
}

fixres() { # resources written for aapt2 -> accepted by aapt 10 (framework-res of API 29)
  rm -rf "$1"/*-v3[0-9]   # qualifiers for API 30+ (framework symbols aapt 10 lacks)
  find "$1" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]+)">([^<]*%)</dimen>#<item name="\1" type="dimen">\2</item>#g' \
    -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' {} +
  find "$1" -name '*.xml' -not -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  perl - "$1" <<'PERL'   # inline <macro> (aapt2 only)
use strict; use File::Find; my (%m, @f);
find(sub { push @f, $File::Find::name if /\.xml$/ }, shift);
for (@f) { open my $h, '<', $_ or die; local $/; my $t = <$h>;
  $m{$1} = $2 while $t =~ m#<macro name="([^"]+)">(.*?)</macro>#gs }
exit 0 unless %m;
for (1..9) { s#\@macro/([\w.]+)#$m{$1} // die "no macro $1"#ge for values %m }
for my $f (@f) { open my $h, '<', $f or die; local $/; my $t = <$h>; my $o = $t;
  $t =~ s#\s*<macro name="[^"]+">.*?</macro>##gs;
  $t =~ s#\@macro/([\w.]+)#$m{$1} // die "no macro $1 in $f"#ge;
  if ($t ne $o) { open my $w, '>', $f or die; print $w $t } }
PERL
}

rm -rf "$A"; mkdir -p "$A" $T/classes
case $1 in
sources)
  mkdir -p $T/src-main
  { cat sources/*.filter; printf '+ */\n- *\n'; } > $T/sources.filter
  rsync -a --delete --delete-excluded --prune-empty-dirs --filter="merge $T/sources.filter" $SRC/java/ $T/src-main/ ;;
classes)
  for aar in $(tr ':' '\n' < $T/aars-main.txt); do classes "$aar" $T/classes; done ;;
res)
  APP_PKG=$2; pkgs=${3:-}; res=()
  rm -rf $T/res $T/assets $T/generated-sources/r
  mkdir -p $T/assets $T/generated-sources/r $T/test-classes/com/android/tools
  for aar in $(tr ':' '\n' < $T/aars-test.txt); do
    d=$A/$(basename "$aar" .aar)
    if grep -qF "$aar" $T/aars-main.txt; then mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    else classes "$aar" $T/test-classes; fi
    [ -d "$d/assets" ] && cp -r "$d/assets/." $T/assets/
    [ -d "$d/res" ] && { fixres "$d/res"; res+=(-S "$d/res"); }
    [ -s "$d/R.txt" ] && pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  done
  cp -r $SRC/res $T/res && fixres $T/res
  [ -d $SRC/assets ] && cp -r $SRC/assets/. $T/assets/
  aapt package -f --auto-add-overlay -M $SRC/AndroidManifest.xml -S $T/res "${res[@]}" -A $T/assets \
    -I "$FRAMEWORK" -m -J $T/generated-sources/r --extra-packages "${pkgs#:}" -F $T/resources.ap_
  cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$(cd $SRC && pwd)/AndroidManifest.xml
android_merged_assets=$PWD/$T/assets
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
  ;;
*) echo "usage: $0 sources | classes | res PKG [PKG2:PKG3]" >&2; exit 2 ;;
esac
