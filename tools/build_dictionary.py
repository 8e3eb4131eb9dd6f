#!/usr/bin/env python3
# Builds src/main/assets/ggg_dictionary_db.sqlite, the word list that DataBaseHelper copies and
# GameRoom looks words up in: one table per first-letter group, T_WORD_X(WORD_ID, WORD_X), holding
# the all-lowercase a-z words of Debian's wamerican list (apt-get install wamerican).
# Run from the project root: python3 tools/build_dictionary.py [word list]
import os, re, sqlite3, sys

GROUPS = ["A", "BEF", "C", "D", "GHIJK", "LNOQ", "M", "P", "RT", "S", "UVWXYZ"]
src = sys.argv[1] if len(sys.argv) > 1 else "/usr/share/dict/american-english"
out = os.path.join(os.path.dirname(os.path.abspath(__file__)), "..", "src", "main", "assets", "ggg_dictionary_db.sqlite")

with open(src, encoding="utf-8") as f:
	words = sorted({w for w in f.read().split() if re.fullmatch("[a-z]+", w)})
if os.path.exists(out):
	os.remove(out)
db = sqlite3.connect(out)
for g in GROUPS:
	db.execute("CREATE TABLE T_WORD_%s (WORD_ID INTEGER PRIMARY KEY, WORD_%s TEXT NOT NULL)" % (g, g))
	db.executemany("INSERT INTO T_WORD_%s (WORD_%s) VALUES (?)" % (g, g), [(w,) for w in words if w[0].upper() in g])
	db.execute("CREATE INDEX IDX_WORD_%s ON T_WORD_%s (WORD_%s)" % (g, g, g))
db.execute("PRAGMA user_version = 1")
db.commit()
db.execute("VACUUM")
db.close()
print("%d words -> %s" % (len(words), os.path.normpath(out)))
