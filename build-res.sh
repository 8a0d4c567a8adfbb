#!/bin/sh
# Puts the AARs' classes on the class path and makes R (app and libraries) with Debian's aapt.
set -e
T=target
mkdir -p $T/classes $T/generated-sources/r
RES=""
PKGS=""
for aar in $T/aar/*.aar; do
    d=${aar%.aar}
    rm -rf "$d" && mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes
    if [ -d "$d/res" ]; then
        find "$d/res" -name '*.xml' -path '*values*' -exec sed -i 's#<id name="\([^"]*\)"\s*/>#<item name="\1" type="id"/>#g' {} +
        RES="$RES -S $d/res"
    fi
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && PKGS="$PKGS${PKGS:+:}$p"
done
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml -S src/main/res $RES \
    -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
    --extra-packages "$PKGS" -F $T/resources.ap_
